package eldaRia.Image;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

import symantec.itools.awt.FormattedTextField;
import symantec.itools.awt.Label3D;
import symantec.itools.awt.StateCheckBox;

public class DialogProxy extends Dialog
{

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;
	Panel panel6 = new Panel();
	Panel panel7 = new Panel();
	Label3D label3D49 = new Label3D();
	Label3D label3D50 = new Label3D();
	Label3D label3D52 = new Label3D();
	Label3D label3D53 = new Label3D();
	FormattedTextField formattedTextField9 = new FormattedTextField();
	FormattedTextField formattedTextField13 = new FormattedTextField();
	Label3D label3D58 = new Label3D();
	FormattedTextField formattedTextField8 = new FormattedTextField();
	Label3D label3D47 = new Label3D();
	Label3D label3D48 = new Label3D();
	FormattedTextField formattedTextField10 = new FormattedTextField();
	Label3D label3D54 = new Label3D();
	Label3D label3D51 = new Label3D();
	StateCheckBox stateCheckBox1 = new StateCheckBox();
	//****************************************************
	//Create a ResourceBundle to hold the localizable text
   //****************************************************
   static ResourceBundle dialogProxyBundle
		=ResourceBundle.getBundle("eldaRia.Image.DialogProxyBundle");
	//**********************************
	//End: Creating ResourceBundle
	//**********************************


	public DialogProxy(Frame parent)
	{
		super(parent);
		setLayout(null);
		setSize(531,272);
		setVisible(false);
		panel6.setLayout(null);
		add(panel6);
		panel6.setFont(new Font("Dialog", Font.PLAIN, 12));
		panel6.setBounds(0,0,552,328);
		panel7.setLayout(null);
		panel6.add(panel7);
		panel7.setBounds(12,75,516,216);
		panel7.setVisible(false);
		//****************************************************
		//Set the text on the label3D
		//****************************************************
		try
		{
			label3D49.setText(dialogProxyBundle.getString("label3D49_text"));
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the text on the label3D
		//**********************************
		//****************************************************
		//Set the alignment of the text on the label3D
		//****************************************************
		try
		{
			label3D49.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the alignment of the text on the label3D
		//**********************************
		panel7.add(label3D49);
		label3D49.setBounds(360,24,144,24);
		//****************************************************
		//Set the text on the label3D
		//****************************************************
		try
		{
			label3D50.setText(dialogProxyBundle.getString("label3D50_text"));
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the text on the label3D
		//**********************************
		//****************************************************
		//Set the alignment of the text on the label3D
		//****************************************************
		try
		{
			label3D50.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the alignment of the text on the label3D
		//**********************************
		panel7.add(label3D50);
		label3D50.setBounds(360,48,144,24);
		//****************************************************
		//Set the text on the label3D
		//****************************************************
		try
		{
			label3D52.setText(dialogProxyBundle.getString("label3D52_text"));
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the text on the label3D
		//**********************************
		//****************************************************
		//Set the color of the text on the label3D
		//****************************************************
		try
		{
			label3D52.setTextColor(java.awt.Color.white);
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the color of the text on the label3D
		//**********************************
		panel7.add(label3D52);
		label3D52.setBackground(new Color(0,128,255));
		label3D52.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D52.setBounds(0,0,348,24);
		//****************************************************
		//Set the text on the label3D
		//****************************************************
		try
		{
			label3D53.setText(dialogProxyBundle.getString("label3D53_text"));
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the text on the label3D
		//**********************************
		//****************************************************
		//Set the alignment of the text on the label3D
		//****************************************************
		try
		{
			label3D53.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the alignment of the text on the label3D
		//**********************************
		panel7.add(label3D53);
		label3D53.setBounds(0,24,134,24);
		//****************************************************
		//Initialize formattedTextField9 text
		//****************************************************
		formattedTextField9.setText(dialogProxyBundle.getString("formattedTextField9_text"));
		//**********************************
		//End: Initializing formattedTextField9 text
		//**********************************
		//****************************************************
		//Initialize formattedTextField9 mask
		//****************************************************
		formattedTextField9.setMask(dialogProxyBundle.getString("formattedTextField9_mask"));
		//**********************************
		//End: Initializing formattedTextField9 mask
		//**********************************
		formattedTextField9.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		panel7.add(formattedTextField9);
		formattedTextField9.setBackground(java.awt.Color.white);
		formattedTextField9.setForeground(java.awt.Color.black);
		formattedTextField9.setBounds(132,24,216,24);
		//****************************************************
		//Initialize formattedTextField13 text
		//****************************************************
		formattedTextField13.setText(dialogProxyBundle.getString("formattedTextField13_text"));
		//**********************************
		//End: Initializing formattedTextField13 text
		//**********************************
		//****************************************************
		//Initialize formattedTextField13 mask
		//****************************************************
		formattedTextField13.setMask(dialogProxyBundle.getString("formattedTextField13_mask"));
		//**********************************
		//End: Initializing formattedTextField13 mask
		//**********************************
		formattedTextField13.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		panel7.add(formattedTextField13);
		formattedTextField13.setBackground(java.awt.Color.white);
		formattedTextField13.setForeground(java.awt.Color.black);
		formattedTextField13.setBounds(132,48,60,24);
		//****************************************************
		//Set the text on the label3D
		//****************************************************
		try
		{
			label3D58.setText(dialogProxyBundle.getString("label3D58_text"));
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the text on the label3D
		//**********************************
		//****************************************************
		//Set the alignment of the text on the label3D
		//****************************************************
		try
		{
			label3D58.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the alignment of the text on the label3D
		//**********************************
		panel7.add(label3D58);
		label3D58.setBounds(0,48,134,24);
		//****************************************************
		//Initialize formattedTextField8 text
		//****************************************************
		formattedTextField8.setText(dialogProxyBundle.getString("formattedTextField8_text"));
		//**********************************
		//End: Initializing formattedTextField8 text
		//**********************************
		//****************************************************
		//Initialize formattedTextField8 mask
		//****************************************************
		formattedTextField8.setMask(dialogProxyBundle.getString("formattedTextField8_mask"));
		//**********************************
		//End: Initializing formattedTextField8 mask
		//**********************************
		formattedTextField8.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		panel7.add(formattedTextField8);
		formattedTextField8.setBackground(java.awt.Color.white);
		formattedTextField8.setForeground(java.awt.Color.black);
		formattedTextField8.setBounds(132,84,156,24);
		//****************************************************
		//Set the text on the label3D
		//****************************************************
		try
		{
			label3D47.setText(dialogProxyBundle.getString("label3D47_text"));
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the text on the label3D
		//**********************************
		//****************************************************
		//Set the alignment of the text on the label3D
		//****************************************************
		try
		{
			label3D47.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the alignment of the text on the label3D
		//**********************************
		panel7.add(label3D47);
		label3D47.setBounds(0,84,134,24);
		//****************************************************
		//Set the text on the label3D
		//****************************************************
		try
		{
			label3D48.setText(dialogProxyBundle.getString("label3D48_text"));
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the text on the label3D
		//**********************************
		//****************************************************
		//Set the alignment of the text on the label3D
		//****************************************************
		try
		{
			label3D48.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the alignment of the text on the label3D
		//**********************************
		panel7.add(label3D48);
		label3D48.setBounds(0,108,134,24);
		//****************************************************
		//Initialize formattedTextField10 text
		//****************************************************
		formattedTextField10.setText(dialogProxyBundle.getString("formattedTextField10_text"));
		//**********************************
		//End: Initializing formattedTextField10 text
		//**********************************
		formattedTextField10.setEchoChar('*');
		//****************************************************
		//Initialize formattedTextField10 mask
		//****************************************************
		formattedTextField10.setMask(dialogProxyBundle.getString("formattedTextField10_mask"));
		//**********************************
		//End: Initializing formattedTextField10 mask
		//**********************************
		formattedTextField10.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		panel7.add(formattedTextField10);
		formattedTextField10.setBackground(java.awt.Color.white);
		formattedTextField10.setForeground(java.awt.Color.black);
		formattedTextField10.setBounds(132,108,156,24);
		//****************************************************
		//Set the text on the label3D
		//****************************************************
		try
		{
			label3D54.setText(dialogProxyBundle.getString("label3D54_text"));
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the text on the label3D
		//**********************************
		//****************************************************
		//Set the alignment of the text on the label3D
		//****************************************************
		try
		{
			label3D54.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the alignment of the text on the label3D
		//**********************************
		panel7.add(label3D54);
		label3D54.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D54.setBounds(0,156,506,24);
		//****************************************************
		//Set the text on the label3D
		//****************************************************
		try
		{
			label3D51.setText(dialogProxyBundle.getString("label3D51_text"));
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the text on the label3D
		//**********************************
		//****************************************************
		//Set the color of the text on the label3D
		//****************************************************
		try
		{
			label3D51.setTextColor(java.awt.Color.white);
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the color of the text on the label3D
		//**********************************
		//****************************************************
		//Set the alignment of the text on the label3D
		//****************************************************
		try
		{
			label3D51.setAlignStyle(0);
		}
		catch (java.beans.PropertyVetoException e)
		{
		}
		//**********************************
		//End: Setting the alignment of the text on the label3D
		//**********************************
		panel6.add(label3D51);
		label3D51.setBackground(new Color(0,128,255));
		label3D51.setFont(new Font("Dialog", Font.BOLD, 12));
		label3D51.setBounds(12,15,106,24);
		panel6.add(stateCheckBox1);
		stateCheckBox1.setBounds(120,19,24,27);
		//****************************************************
		//Set dialog title
		//****************************************************
		setTitle(dialogProxyBundle.getString("DialogProxy_title"));
		//**********************************
		//End: Setting dialog title
		//**********************************
 
		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		stateCheckBox1.addActionListener(lSymAction);
		//}}
	}

	// Hides the dialog when it is closed.
	void DialogProxy_WindowClosing(java.awt.event.WindowEvent event)
	{
		setVisible(false);
	}

	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Shows or hides the component depending on the boolean flag b.
	// @param b  if true, show the component; otherwise, hide the component.
	// @see java.awt.Component#isVisible
	public void setVisible(boolean b)
	{
		if (b)
		{
			Rectangle r1 = getParent().getBounds();
			Rectangle r2 = getBounds();

			setLocation(r1.x + (r1.width - r2.width) / 2, r1.y + (r1.height - r2.height) / 2);
		}
		super.setVisible(b);
	}

	static class SymWindow extends java.awt.event.WindowAdapter
	{
		private final DialogProxy adaptee;
		SymWindow(DialogProxy adaptee)
		{
			this.adaptee = adaptee;
		}

		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			if (object == adaptee)
				adaptee.DialogProxy_WindowClosing(event);
		}
	}
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == stateCheckBox1)
				stateCheckBox1_actionPerformed(event);
		}
	}

	// Shows the proxy settings panel only while the check box is checked.
	void stateCheckBox1_actionPerformed(java.awt.event.ActionEvent event)
	{
		if ( stateCheckBox1.getState()==1 )
			panel7.setVisible(true);
		else
			panel7.setVisible(false);
	}

}
