/*
 * Shows one picture as a scaled preview with a border that turns blue on hover and a caption
 * below. The constructor waits for the image and marks it invalid, with a language-dependent
 * error, when it is narrower or lower than the given minimum; when previews are on and the image
 * is valid or is PICGRABBER.imgMedia, it scales it to the owner's parent height into the embedded
 * ImageViewer. A plain left click opens the shared PICGRABBER.winviewer on sURL for images, or
 * hands sURL to the operating system for other files; any other click opens a popup whose items
 * call populate on the shared viewer or delete the file and remove the preview.
 */
package eldaRia.Component;

import eldaRia.Image.PICGRABBER;
import eldaRia.Image.WinViewer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.InputEvent;
import java.io.File;
import java.util.ResourceBundle;

import symantec.itools.multimedia.ImageViewer;

public class dhImageViewer extends Panel {
    
	Panel owner;
	boolean bImage;
	public String sURL;
	public String sBezeichnung;
  /**
   * Cleared by the constructor when the image is below the minimum size; getError then returns the
   * reason.
   */
  boolean bValid = true;
	PICGRABBER pg;
	String sError = "";
	
	PopupMenu popup1 = new PopupMenu("MENU"); //$NON-NLS-1$
	MenuItem popupitem1 = new MenuItem(dhImageViewerBundle.getString("popupitem1_label"));
	MenuItem popupitem2 = new MenuItem(dhImageViewerBundle.getString("popupitem2_label"));
	SymAction lSymAction = new SymAction();
	
	/**
	 * Preferred size and border size; stays 100 by 100 unless the preview is built.
	 */
	Dimension dim = new Dimension(100,100);

	Color cBorder = Color.gray;
	ImageViewer imageViewer1 = new ImageViewer();

	
    public dhImageViewer(	PICGRABBER pg, Panel owner, String sURL, 
                            Image img, 
                            boolean bImage, 
                            Dimension dimMinViewerWin) {
        super();
        
        MediaTracker mediaTracker;
        
        this.pg=pg;
        this.sURL=sURL;
        this.bImage = bImage;
        this.owner = owner;
        
        add(popup1);
        popup1.add(popupitem1);
				popup1.addSeparator();
        popup1.add(popupitem2);
        
        popupitem1.addActionListener(lSymAction);
        popupitem2.addActionListener(lSymAction);
        
              
          // Blocks until the image has loaded so its width and height are known for the checks
          // below; an interrupt just ends the wait.
          mediaTracker = new MediaTracker(this);
         mediaTracker.addImage(img, 0);
         try { 
             mediaTracker.waitForID(0); 
         } catch (InterruptedException e) { 
         }
            
         // Width is checked first, so an image too small in both directions reports only the width
         // error.
         if (img.getWidth(this)<dimMinViewerWin.width) {
            bValid = false;
            
           if (System.getProperties().get("user.language").equals("de"))
             sError = "Bildbreite zu klein";
           else
             sError = "File-Width to small";
					}
         else if (img.getHeight(this)<dimMinViewerWin.height) {
            bValid = false;
				
           if (System.getProperties().get("user.language").equals("de"))
             sError = "Bildh\u00f6he zu klein";
           else
             sError = "File-Height to small";
         }
          
            
                
         // Without a built preview the panel stays empty at 100 by 100.
         if (((bValid) || (img == PICGRABBER.imgMedia)) && PICGRABBER.showPreview) {
            // Scale the preview to the height of the owner's parent
            int nH = owner.getParent().getSize().height;
            // Scale factor from the owner's parent height: height 200 and a 400 by 300 image give
            // 200/300, a width of 266 and a box of 266 by 175, the box height being 25 less than
            // the parent.
            double dF = ((double)nH)/((double)img.getHeight(this));

            int nW = (int)((double)img.getWidth(this)*dF);
            
            dim = new Dimension(nW,nH-25);
          
           try { 
               
              	try {
              		
              		imageViewer1.setImage(img.getScaledInstance(dim.width, dim.height, Image.SCALE_DEFAULT));
              		
              	} catch (Exception e) {}
              	
            } catch (Exception e) {
                System.out.println("imgview error setting img: "); //$NON-NLS-1$
            }
            

              
           //{{INIT_CONTROLS
           setLayout(new GridLayout(1,1,0,0));
           setSize(162,171);
           add(imageViewer1);
           // Caption is the text after the last dash of sURL: pic-12.jpg gives 12.jpg, and with no
           // dash the whole string is used.
           sBezeichnung = sURL.substring(sURL.lastIndexOf("-")+1, sURL.length());
         }
         
       
        SymMouse aSymMouse = new SymMouse(this);

        addMouseListener(aSymMouse);

		}
	
	
	
	public void clear() {
      // Drops the field's reference only; the component already added stays in the panel.
      imageViewer1 = null;
  }
	
    
    /**
     * A plain left click opens the image viewer or the file, any other click shows the popup menu.
     */
    void dhImageViewer_MouseClicked(java.awt.event.MouseEvent event) {
        
        // Modifiers must equal the left button mask exactly, so a left click with Shift or Ctrl
        // held opens the popup instead.
        if (event.getModifiers() == InputEvent.BUTTON1_MASK) {
        
            if (bImage) {
                
                // The window viewer is static and shared by all previews, created on the first
                // left click on an image.
                if (PICGRABBER.winviewer == null) {
                    PICGRABBER.winviewer = new WinViewer(pg, owner);
                }
                
                PICGRABBER.winviewer.initNow(sURL);
                
            } else {
                
                try {
                    
                    // Relative paths are resolved against user.dir before going to the Windows
                    // url.dll file handler, with start tried if that exec throws.
                    if (!new File(sURL).isAbsolute()) {
                        sURL = String.valueOf(System.getProperties().get("user.dir"))+"/"+sURL;
        }
                    
                    Runtime.getRuntime().
                    exec("rundll32 url.dll,FileProtocolHandler "+sURL);
                    
                
                } catch (Exception e) {
                 
                   try {
                        Runtime.getRuntime().exec("start "+'"'+sURL+'"');
                   
                   } catch (Exception ex) {}  
                  
                }
            }
		} else {
		   popup1.show(this,event.getX(), event.getY());
		}
    }
    
    void dhImageViewer_MouseEntered(java.awt.event.MouseEvent event) {
    	
    	// Hover turns the border blue; leaving restores gray.
    	cBorder = new Color(33,89,206);
    	repaint();
    	
    }
    
    void dhImageViewer_MouseExited(java.awt.event.MouseEvent event) {
    	
    	cBorder = Color.gray;
    	repaint();
    	
    }
   
  public String getError() {
  	return(sError);
  }
  
	public Dimension getPreferredSize() {
		return (dim);
	}
    
 

  public boolean isValidImage() {
      return(bValid);
  }
	
	
	public void paint(Graphics g) {
		
		super.paint(g);
		
		g.setColor(cBorder);
		// The border follows dim, the scaled preview size, not the panel's current size; the
		// caption sits 3 pixels above the panel bottom.
		g.draw3DRect(0,0,dim.width-1,dim.height-1,true);
		
		g.setColor(Color.white);
		g.drawString(sBezeichnung,2,getSize().height - 3);
		
	}
	 
	/**
	 * Holds its viewer explicitly and forwards only events whose source is that viewer.
	 */
	static class SymMouse extends java.awt.event.MouseAdapter
	 {
	    
	    private final dhImageViewer viewer;
	    
	    SymMouse(dhImageViewer viewer) {
	 	this.viewer = viewer;
	    }
	    
	    public void mouseClicked(java.awt.event.MouseEvent event)
	    {
	 	Object object = event.getSource();
	 	if (object == viewer) viewer.dhImageViewer_MouseClicked(event);
	 	
	    }
	    
	    public void mouseEntered(java.awt.event.MouseEvent event)
	    {
	 	Object object = event.getSource();
	 	if (object == viewer) viewer.dhImageViewer_MouseEntered(event);
	 	
	    }
	    
	    
	    public void mouseExited(java.awt.event.MouseEvent event)
	    {
	 	Object object = event.getSource();
	 	if (object == viewer) viewer.dhImageViewer_MouseExited(event);
	 	
	    }
	 }

		void popupitem1_ActionPerformed(java.awt.event.ActionEvent event) {
			// Relies on the shared window viewer existing, which the first left click on an image
			// preview creates.
			PICGRABBER.winviewer.populate();
		}
	
	
		void popupitem2_ActionPerformed(java.awt.event.ActionEvent event) {
			
			
		 // Deletes the file at sURL, then removes this preview from its owner and lays the owner
		 // out again.
		 new File(sURL).delete();
				

		 owner.remove(this);
	   owner.validate();
		   
				
		}
	
	
	
	/**
	 * Routes each popup item to its handler by event source.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == popupitem1)
				popupitem1_ActionPerformed(event);
			else if (object == popupitem2)
				popupitem2_ActionPerformed(event);
		}
	}

  static ResourceBundle dhImageViewerBundle = ResourceBundle.getBundle("eldaRia.Component.dhImageViewerBundle"); //$NON-NLS-1$

}
