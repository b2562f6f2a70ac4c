/*
 * Builds a fixed-layout AWT dialog with a heading label, a red message area and one button, with
 * all texts taken from DialogBlockedBundle. Pressing the button ends the whole program. The
 * constructor places components with absolute bounds. Once the native peer exists, addNotify grows
 * the window and shifts the components by the frame insets. setVisible centres the dialog over its
 * parent before showing it.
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
import java.awt.TextArea;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

import symantec.itools.awt.Label3D;

public class DialogBlocked extends Dialog 
{
	PICGRABBER parent;
    boolean fComponentsAdjusted = false;
    Label3D label3D1 = new Label3D();
    TextArea textArea1 = new TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
    Button button1 = new Button();
   /**
    * The bundle is loaded once, when the class is initialised. getBundle throws
    * MissingResourceException if no bundle of this name exists, and getString does the same for
    * any missing key used below.
    */
   static  ResourceBundle  dialogBlockedBundle = ResourceBundle.getBundle("eldaRia.Image.DialogBlockedBundle"); 

    public DialogBlocked(PICGRABBER parent) 
    {
        super(parent);
        this.parent = parent;
        setLayout(null);
        setSize(403,222);
        setVisible(false);
        // Label3D's setText and setTextColor declare the checked PropertyVetoException, so each
        // call sits in its own try. A veto is ignored and construction carries on.
        try 
        {
            label3D1.setText(dialogBlockedBundle.getString("label3D1_text"));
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
        label3D1.setForeground(Color.black);
        label3D1.setFont(new Font("Dialog", Font.BOLD, 16));
        label3D1.setBounds(12,12,372,48);
        textArea1.setText(dialogBlockedBundle.getString("textArea1_text"));
        add(textArea1);
        textArea1.setForeground(Color.red);
        textArea1.setFont(new Font("Dialog", Font.BOLD, 12));
        textArea1.setBounds(12,72,369,84);
        button1.setLabel(dialogBlockedBundle.getString("button1_label"));
        add(button1);
        button1.setForeground(Color.black);
        button1.setFont(new Font("Dialog", Font.BOLD, 12));
        button1.setBounds(12,168,372,36);
        setTitle(dialogBlockedBundle.getString("DialogBlocked_title"));
        SymAction lSymAction = new SymAction();
        button1.addActionListener(lSymAction);
    }
    
    public void addNotify()
    {
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();
        
        // The insets are only known once super.addNotify has created the peer. That is why the
        // size is read first and the adjustment is made after.
        super.addNotify();
        
        if (fComponentsAdjusted)
            return;
        // Adjust components according to the insets
        Insets insets = getInsets();
        // Example: a designed size of 403x222 with insets left 4, right 4, top 23, bottom 4
        // becomes 411x249, so the inner area keeps the designed size. A component at (12,12) moves
        // to (16,35).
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
        }
    }
    
    void button1_ActionPerformed(java.awt.event.ActionEvent event)
    {   
    	// System.exit(0) stops the whole JVM, not only this dialog.
    	System.exit(0);
    	
    }
    
    public void setVisible(boolean b)
    {
        if(b)
        {
            Rectangle bounds = getParent().getBounds();
            Rectangle size = getBounds();
            
            setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y + (bounds.height - size.height) / 2);
        }
        super.setVisible(b);
    }

}
