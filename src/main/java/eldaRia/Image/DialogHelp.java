/*
 * Shows help text from DialogHelpBundle in a dialog whose single panel holds a heading label, a
 * scrolling text area and a button. The dialog's GridLayout(1,1) makes the panel fill the window,
 * while the panel's null layout lets its children keep absolute bounds. The button disposes the
 * dialog, closing the window only hides it, and setVisible centres it over the owner.
 */
package eldaRia.Image;

import eldaRia.Handles.StringHandles;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

import symantec.itools.awt.Label3D;

public class DialogHelp extends Dialog 
{
    boolean fComponentsAdjusted = false;
    Panel panel1 = new Panel();
    Label3D label3D10 = new Label3D();
    Button button1 = new Button();
    TextArea textArea1 = new TextArea("",0,0,TextArea.SCROLLBARS_VERTICAL_ONLY);
    static ResourceBundle dialogHelpBundle = ResourceBundle.getBundle("eldaRia.Image.DialogHelpBundle");

    public DialogHelp(Frame parent) 
    {
        super(parent);
        // GridLayout(1,1) stretches panel1, the only direct child, over the whole inner area of
        // the dialog.
        setLayout(new GridLayout(1,1,0,0));
        setSize(430,281);
        setVisible(false);
        // With a null layout on the panel, the setBounds calls on its children are final. Their
        // coordinates are relative to the panel, not to the window.
        panel1.setLayout(null);
        add(panel1);
        try 
        {
            label3D10.setText(dialogHelpBundle.getString("label3D10_text"));
        }
        catch (PropertyVetoException e)
        {
        }
        try 
        {
            label3D10.setTextColor(Color.white);
        }
        catch (PropertyVetoException e)
        {
        }
        panel1.add(label3D10);
        label3D10.setBackground(new Color(0,128,255));
        label3D10.setFont(new Font("Dialog", Font.PLAIN, 18));
        label3D10.setBounds(11,12,408,36);
        button1.setLabel(dialogHelpBundle.getString("button1_label"));
        panel1.add(button1);
        button1.setBackground(Color.white);
        button1.setForeground(Color.black);
        button1.setFont(new Font("Dialog", Font.BOLD, 12));
        button1.setBounds(149,240,132,24);
        // The area is not editable, so the user can scroll and select the help text but not change
        // it.
        textArea1.setEditable(false);
        textArea1.setText(dialogHelpBundle.getString("textArea1_text"));
        panel1.add(textArea1);
        textArea1.setBackground(Color.white);
        textArea1.setForeground(Color.black);
        textArea1.setFont(new Font("Dialog", Font.PLAIN, 14));
        textArea1.setBounds(11,60,408,166);
        setTitle(dialogHelpBundle.getString("DialogHelp_title"));
        // Turn the <br> markers of the help text into line breaks
        textArea1.setText(StringHandles.replaceStringWithStringFromString(textArea1.getText(),"<br>","\n"));
        addWindowListener(new SymWindow(this));
        SymAction lSymAction = new SymAction();
        button1.addActionListener(lSymAction);
    }
    
    public DialogHelp(Frame parent, boolean modal)
    {
        this(parent);
        setModal(modal);
    }

    public DialogHelp(Frame parent, String title, boolean modal)
    {
        // The title set last overrides the bundle title applied in the base constructor.
        this(parent, modal);
        setTitle(title);
    }
    
    class SymWindow extends WindowAdapter
    {
        private final DialogHelp dialog;
        
        SymWindow(DialogHelp dialog)
        {
            this.dialog = dialog;
        }
        
        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            // Only events whose source is this dialog are handled.
            if (object == dialog)
                DialogHelp_WindowClosing(event);
        }
    }
    
    void DialogHelp_WindowClosing(WindowEvent event)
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
        // Here getComponents returns only panel1, so only the panel is shifted and its children
        // keep their panel-relative bounds. When the dialog is laid out, GridLayout sets panel1's
        // bounds from the insets itself.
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
    	// Disposing releases the native window. fComponentsAdjusted stays true, so showing this
    	// instance again does not repeat the inset adjustment.
    	dispose();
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
