/*
 * Shows an exit prompt with a heading, two wrapping text labels and two buttons, with all texts
 * read from DialogExitBundle. One button ends the program; the other opens a new DialogReg on the
 * PICGRABBER parent and hides this dialog. Closing the window only hides it. As in the other
 * dialogs, the constructor gives components absolute bounds, addNotify enlarges the window and
 * offsets the components by the insets once, and setVisible centres the dialog over its parent.
 */
package eldaRia.Image;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

import symantec.itools.awt.Label3D;
import symantec.itools.awt.WrappingLabel;

public class DialogExit extends Dialog 
{
	/**
	 * The owner frame is kept typed so that button2 can store the new DialogReg in its dialogreg
	 * field.
	 */
	PICGRABBER parent;
    boolean fComponentsAdjusted = false;
    Label3D label3D1 = new Label3D();
    Button button1 = new Button();
    Button button2 = new Button();
    WrappingLabel wrappingLabel1 = new WrappingLabel();
    WrappingLabel wrappingLabel2 = new WrappingLabel();
    static ResourceBundle dialogExitBundle = ResourceBundle.getBundle("eldaRia.Image.DialogExitBundle");

    public DialogExit(PICGRABBER parent) 
    {
        super(parent);
        this.parent=parent;
        setLayout(null);
        setSize(421,213);
        setVisible(false);
        try 
        {
            label3D1.setText(dialogExitBundle.getString("label3D1_text"));
        }
        catch (PropertyVetoException e)
        {
        }
        try 
        {
            label3D1.setTextColor(Color.white);
        }
        catch (PropertyVetoException e)
        {
        }
        add(label3D1);
        label3D1.setBackground(new Color(0,128,255));
        label3D1.setFont(new Font("Dialog", Font.PLAIN, 20));
        label3D1.setBounds(24,12,375,36);
        button1.setLabel(dialogExitBundle.getString("button1_label"));
        add(button1);
        button1.setBackground(Color.white);
        button1.setForeground(Color.black);
        button1.setFont(new Font("Dialog", Font.BOLD, 12));
        // button1 sits on the right and button2 on the left of the same 24-pixel row at y=172,
        // each 156 pixels wide.
        button1.setBounds(233,172,156,24);
        button2.setLabel(dialogExitBundle.getString("button2_label"));
        add(button2);
        button2.setBackground(Color.white);
        button2.setForeground(Color.black);
        button2.setFont(new Font("Dialog", Font.BOLD, 12));
        button2.setBounds(24,172,156,24);
        try 
        {
            wrappingLabel1.setText(dialogExitBundle.getString("wrappingLabel1_text"));
        }
        catch (PropertyVetoException e)
        {
        }
        add(wrappingLabel1);
        wrappingLabel1.setForeground(Color.black);
        wrappingLabel1.setFont(new Font("Dialog", Font.BOLD, 12));
        wrappingLabel1.setBounds(24,72,371,24);
        try 
        {
            wrappingLabel2.setText(dialogExitBundle.getString("wrappingLabel2_text"));
        }
        catch (PropertyVetoException e)
        {
        }
        add(wrappingLabel2);
        wrappingLabel2.setForeground(Color.black);
        wrappingLabel2.setFont(new Font("Dialog", Font.BOLD, 12));
        wrappingLabel2.setBounds(24,96,362,72);
        setTitle(dialogExitBundle.getString("DialogExit_title"));
        
        // Closing the window only hides the dialog and keeps its peer, so a later setVisible(true)
        // shows the same components without rebuilding them.
        addWindowListener(new SymWindow(this));
        // One SymAction instance serves both buttons and picks the handler by comparing the event
        // source with each button by identity.
        SymAction lSymAction = new SymAction();
        button1.addActionListener(lSymAction);
        button2.addActionListener(lSymAction);
    }
    
    class SymWindow extends WindowAdapter
    {
        private final DialogExit dialog;
        
        SymWindow(DialogExit dialog)
        {
            this.dialog = dialog;
        }
        
        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            if (object == dialog)
                DialogExit_WindowClosing(event);
        }
    }
    
    void DialogExit_WindowClosing(WindowEvent event)
    {
        setVisible(false);
    }
    
    public void addNotify()
    {
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();
        
        super.addNotify();
        
        // The flag stays true after a dispose, so a re-created peer does not enlarge the window
        // and move the components a second time.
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
    

    class SymAction implements java.awt.event.ActionListener
    {
        public void actionPerformed(java.awt.event.ActionEvent event)
        {
            Object object = event.getSource();
            if (object == button1)
                button1_ActionPerformed(event);
            else if (object == button2)
                button2_ActionPerformed(event);
        }
    }
    
    void button1_ActionPerformed(java.awt.event.ActionEvent event)
    {   
    	System.exit(0);
    	
    }
    
    void button2_ActionPerformed(java.awt.event.ActionEvent event)
    {   
    	// Every press creates a new DialogReg, which replaces any previous one held in
    	// parent.dialogreg. The new dialog is shown before this one is hidden.
    	parent.dialogreg=new DialogReg(parent);
     	parent.dialogreg.setVisible(true);
        this.hide();

    }
    
    public void setVisible(boolean b)
    {
        if(b)
        {
            Rectangle bounds = getParent().getBounds();
            Rectangle size = getBounds();
            
            // Example: a parent at (100,50) sized 800x600 and a 421x213 dialog give x = 100 +
            // 379/2 = 289 and y = 50 + 387/2 = 243, with integer division dropping the half pixel.
            setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y + (bounds.height - size.height) / 2);
        }
        super.setVisible(b);
    }

}
