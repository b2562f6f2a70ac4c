/*
 * Asks for a folder name in a small dialog owned by a WinViewer. The first button creates that
 * folder under WinViewer.sDIR, calls populate on the viewer and disposes the dialog. The second
 * button only disposes it, and closing the window hides it. Labels come from DialogFolderBundle
 * and components are placed absolutely. addNotify offsets them by the window insets once, and
 * setVisible centres the dialog on its owner.
 */
package eldaRia.Image;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ResourceBundle;

public class DialogFolder extends Dialog 
{
	WinViewer winv;
    boolean fComponentsAdjusted = false;
    TextField textField1 = new TextField();
    Label label1 = new Label();
    Button button1 = new Button();
    Button button2 = new Button();
    static ResourceBundle dialogFolderBundle = ResourceBundle.getBundle("eldaRia.Image.DialogFolderBundle");

    public DialogFolder(Frame parent) 
    {
        super(parent);
        // The owner must be a WinViewer; any other Frame makes this cast throw ClassCastException.
        winv=(WinViewer) parent;
        setLayout(null);       
        
        setSize(308,79);
        setVisible(false);
        // The field starts with the bundle's default text, which becomes the folder name if the
        // user changes nothing.
        textField1.setText(dialogFolderBundle.getString("textField1_text"));
        add(textField1);
        textField1.setBounds(96,12,204,24);
        label1.setText(dialogFolderBundle.getString("label1_text"));
        add(label1);
        label1.setBounds(12,12,100,23);
        button1.setLabel(dialogFolderBundle.getString("button1_label"));
        add(button1);
        button1.setBackground(Color.white);
        button1.setBounds(96,48,90,23);
        button2.setLabel(dialogFolderBundle.getString("button2_label"));
        add(button2);
        button2.setBackground(Color.white);
        button2.setBounds(210,48,90,23);
        setTitle(dialogFolderBundle.getString("DialogFolder_title"));
        
        addWindowListener(new SymWindow(this));
        SymAction lSymAction = new SymAction();
        button1.addActionListener(lSymAction);
        button2.addActionListener(lSymAction);
    }
    
    public DialogFolder(Frame parent, boolean modal)
    {
        this(parent);
        setModal(modal);
    }

    /**
     * setTitle runs after the chained constructors, so the given title replaces the one taken from
     * the bundle.
     */
    public DialogFolder(Frame parent, String title, boolean modal)
    {
        this(parent, modal);
        setTitle(title);
    }
    
    class SymWindow extends WindowAdapter
    {
        private final DialogFolder dialog;
        
        SymWindow(DialogFolder dialog)
        {
            this.dialog = dialog;
        }
        
        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            if (object == dialog)
                DialogFolder_WindowClosing(event);
        }
    }
    
    void DialogFolder_WindowClosing(WindowEvent event)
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
        // Growing the window by the insets keeps the inner 308x79 area free for the components
        // placed in the constructor.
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
        File fold;
        // The typed name is joined to sDIR by plain string concatenation, so no separator is added
        // between them here.
        fold=new File(WinViewer.sDIR + textField1.getText(),"");
        // mkdir creates only the last path element and returns false rather than throwing when it
        // cannot. populate is called in either case.
        fold.mkdir();
        winv.populate();
        dispose();

    }
    
    void button2_ActionPerformed(java.awt.event.ActionEvent event)
    {
    	// button2 disposes the dialog without touching the file system.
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
