/*
 * Builds an owned, initially hidden pop-up window that shows a bold title above a read-only text
 * area with no scrollbars, on a pale background. One bevelled BorderPanel fills the 1x1 grid, with
 * the Label3D at North and the TextArea at Center. label3D1 and textArea1 are package-visible so
 * the code showing the window can fill them.
 */
package eldaRia.Component;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.TextArea;
import java.awt.Window;
import java.beans.PropertyVetoException;

import symantec.itools.awt.BorderPanel;
import symantec.itools.awt.Label3D;

public class showHelp extends Window
{
	public showHelp(Frame owner){
		super(owner);
		this.setLayout(new GridLayout(1, 1, 0, 0));
		this.setSize(430, 270);
		this.setVisible(false);
		// Each setter has its own try, so one vetoed property does not skip the remaining ones.
		try{borderPanel1.setBevelStyle(1);}catch(PropertyVetoException e){}
		try{borderPanel1.setIPadBottom(3);}catch(PropertyVetoException e){}
		try{borderPanel1.setIPadSides(3);}catch(PropertyVetoException e){}
		try{borderPanel1.setPaddingRight(2);}catch(PropertyVetoException e){}
		try{borderPanel1.setPaddingBottom(2);}catch(PropertyVetoException e){}
		try{borderPanel1.setPaddingTop(2);}catch(PropertyVetoException e){}
		try{borderPanel1.setIPadTop(3);}catch(PropertyVetoException e){}
		try{borderPanel1.setPaddingLeft(2);}catch(PropertyVetoException e){}
		borderPanel1.setLayout(new BorderLayout(0, 0));
		this.add(borderPanel1);
		try{label3D1.setBorderedColor(new java.awt.Color(33, 89, 206));}catch(PropertyVetoException e){}
		try{label3D1.setTextColor(new java.awt.Color(254, 248, 211));}catch(PropertyVetoException e){}
		borderPanel1.add("North", label3D1);
		label3D1.setBackground(java.awt.Color.black);
		label3D1.setForeground(java.awt.Color.black);
		label3D1.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
		textArea1.setEditable(false);
		borderPanel1.add("Center", textArea1);
		textArea1.setBackground(new java.awt.Color(254, 248, 211));
		textArea1.setForeground(java.awt.Color.black);
	}

	/**
	 * These initializers run after super(owner) and before the constructor body, so the components
	 * already exist when the constructor configures them.
	 */
	BorderPanel borderPanel1 = new BorderPanel();
	Label3D label3D1 = new Label3D();
	TextArea textArea1 = new TextArea("", 0, 0, TextArea.SCROLLBARS_NONE);
}
