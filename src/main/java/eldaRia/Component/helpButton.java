/*
 * Shows a pop-up help window while the pointer is over a small image button and hides it when the
 * pointer leaves. The title and message are bean properties. setDhOwner creates the showHelp
 * window, so it must run before the pointer first enters the button. SymMouse forwards enter and
 * exit events to the handlers, which fill, size and place the window beside the button, shifted
 * back by nLeft and nTop.
 */
package eldaRia.Component;

import eldaRia.Handles.StringHandles;

import java.awt.Frame;

import symantec.itools.awt.ImageButton;
import symantec.itools.net.RelativeURL;

public class helpButton extends ImageButton{
	/**
	 * Created only in setDhOwner, and used without a null check by both mouse handlers.
	 */
	private showHelp help;
	private String dhTitle="";
	private String dhMessage="";
	private Frame dhOwner=null;
	public int nLeft = 0;
	public int nTop = 0;
	
	public helpButton() {
		this.setSize(400, 300);
		try{
			this.setImageURL(RelativeURL.getURL("IMAGES/ContextualHelp16.gif"));
		}catch (Exception e){}
		this.addActionListener(new SymAction());
		this.addMouseListener(new SymMouse(this));
	}

	public String getDhMessage(){
		return dhMessage;
	}

	public Frame getDhOwner(){
		return dhOwner;
	}

	public String getDhTitle(){
		return dhTitle;
	}

	class SymAction implements java.awt.event.ActionListener{
		public void actionPerformed(java.awt.event.ActionEvent event){
			Object object=event.getSource();
			if(object==helpButton.this){helpButton_actionPerformed(event);}
		}
	}

	void helpButton_actionPerformed(java.awt.event.ActionEvent event){}

	void helpButton_mouseEntered(java.awt.event.MouseEvent event)
	{
		// The message is rewritten in place, so after the first hover the stored text holds
		// newlines instead of "<br>".
		if(help.isVisible()==false){
			dhMessage=StringHandles.replaceStringWithStringFromString(dhMessage, "<br>", "\n");
			// The height is 80 plus 22 per count of code 10 in the message, so a message with two
			// breaks gives 124 pixels; the width is left unchanged.
			help.setSize(help.getSize().width, 80+22*StringHandles.countCharInString(dhMessage, 10, false));
			try{help.label3D1.setText(dhTitle);}catch(Exception e){}
			help.textArea1.setText(dhMessage);
			// The position adds the parent's location to the button's; with the parent at x=100,
			// the button at x=50 and nLeft 0, the left edge lands at 172.
			help.setLocation(
					this.getParent().getLocation().x+this.getLocation().x+22-nLeft,
					this.getParent().getLocation().y+this.getLocation().y+40-nTop);
			help.setVisible(true);
		}
	}

	void helpButton_mouseExited(java.awt.event.MouseEvent event)	{
		help.setVisible(false);
	}

	public void setDhMessage(String dhMessage){
		this.dhMessage=dhMessage;
	}

	public void setDhOwner(Frame dhOwner){
		this.dhOwner=dhOwner;
		help=new showHelp(dhOwner);
	}

	public void setDhTitle(String dhTitle){
		this.dhTitle=dhTitle;
	}

	static class SymMouse extends java.awt.event.MouseAdapter
	{
		private final helpButton owner;
		SymMouse(helpButton aOwner){owner=aOwner;}
		public void mouseEntered(java.awt.event.MouseEvent event){
			Object object=event.getSource();
			if(object==owner){owner.helpButton_mouseEntered(event);}
		}

		public void mouseExited(java.awt.event.MouseEvent event){
			Object object=event.getSource();
			if(object==owner){owner.helpButton_mouseExited(event);}
		}
	}
}
