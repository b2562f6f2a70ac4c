/*
 * Shows the progress of one file transfer: the top row holds a file name label and a skip button,
 * and paint draws speed, size, percentage and a blue bar. initBar starts a transfer with its
 * streams and target file, plus a thread that repaints once per second and calls resetNow after a
 * long stall; callers feed progress through setProgress. resetNow, reached from the skip button or
 * the stall check, closes the streams and deletes the partial file, while stop only clears the
 * display. With the skip button hidden the bar switches to a text mode in which startHTMLThread
 * draws a status line every second until stopHTMLThread.
 */
package eldaRia.Component;

import eldaRia.Handles.StringHandles;
import eldaRia.Image.PICGRABBER;
import eldaRia.URL.dhURL;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.SystemColor;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ResourceBundle;

import symantec.itools.awt.Label3D;

public class dhFileProgressBar extends Panel {
	
	
	/**
	 * nTotal is the expected length given to initBar and nCount the amount done, in the same unit;
	 * setProgress keeps nCount at or below nTotal, and both drop to 0 on reset or stop.
	 */
	private int nTotal = 0;
	private int nCount = 0;
	NumberFormat format = NumberFormat.getNumberInstance();
	/**
	 * Seconds a stalled transfer may last before the repaint thread calls resetNow; static, so one
	 * value holds for every bar.
	 */
	public static int nTimeout = 30;

	/**
	 * Shared with the repaint thread, which loops only while this flag is true, so clearing it
	 * ends the loop after the current one-second sleep.
	 */
	boolean bActiveThis = false;
	long nStartTime = 0;
	private String sSize = "0";
	/**
	 * Last speed text computed by paint; the repaint thread parses it for stall detection, so the
	 * speed is only refreshed when a repaint actually runs.
	 */
	String sSpeed = "0";
	String sTextTop = "";
	String sTextBottom = "";
	/**
	 * True once the skip button is hidden; then paint draws no bar, initBar starts no repaint
	 * thread, and startHTMLThread draws the status line instead.
	 */
	boolean bHTML = false;
	
	Thread runner;
	OutputStream out;
	InputStream in;
	File outputFile;
	PICGRABBER pg;

	
  String sTotal = "0";
  
  java.awt.Font fontS = new java.awt.Font("Arial", Font.PLAIN, 9);
  java.awt.Font fontX = new java.awt.Font("Arial", Font.BOLD, 10);
  java.awt.Font fontY = new java.awt.Font("Arial", Font.BOLD, 12);
  java.awt.Color cBlue = new java.awt.Color(33,89,206);

  Panel panel1 = new Panel();
  Button buttonSkip = new Button();
  Label3D label3D1 = new Label3D();
  Label3D label3D2 = new Label3D();
  /**
   * Returned by getPreferredSize; setSize restores it to 199 by 51 whatever size is passed.
   */
  Dimension pref = new Dimension(199,51);



	public dhFileProgressBar() {
		super();
		
		// One fraction digit for the size and speed texts, so 1.235 is shown as 1.2, with the
		// decimal sign of the default locale.
		format.setMaximumFractionDigits(1);

    //{{INIT_CONTROLS
    setLayout(new GridLayout(2,1,0,0));
    // Replaced by SystemColor.control at the end of the constructor.
    setBackground(new java.awt.Color(236,233,216));
    setSize(199,51);
    panel1.setLayout(new BorderLayout(0,0));
    add(panel1);
    panel1.add("East", buttonSkip);
    buttonSkip.setBackground(java.awt.Color.white);
    buttonSkip.setForeground(java.awt.Color.black);
    buttonSkip.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
    // Each Label3D setter can throw PropertyVetoException and is caught on its own, so one veto
    // does not skip the setup that follows.
    try
    {
    	label3D1.setTextColor(java.awt.Color.white);
    }
    catch (java.beans.PropertyVetoException e)
    {
    }
    try
    {
    	label3D1.setAlignStyle(0);
    }
    catch (java.beans.PropertyVetoException e)
    {
    }
    panel1.add("Center", label3D1);
    label3D1.setBackground(new java.awt.Color(0,128,255));
    label3D1.setForeground(new java.awt.Color(0,128,255));
    label3D1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
    try
    {
    	label3D2.setTextColor(new java.awt.Color(0,128,255));
    }
    catch (java.beans.PropertyVetoException e)
    {
    }
    add(label3D2);
    label3D2.setBackground(java.awt.Color.white);
    label3D2.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
    buttonSkip.setLabel(dhFileProgressBarBundle.getString("buttonSkip_label"));
    //}}


    //{{REGISTER_LISTENERS
    SymAction lSymAction = new SymAction();
    // The skip button reaches resetNow through SymAction.
    buttonSkip.addActionListener(lSymAction);
    //}}
    
    setBackground(SystemColor.control);
		
	}
	
	void buttonSkip_ActionPerformed(java.awt.event.ActionEvent event) {
		resetNow();
	}
	
	
	public Dimension getPreferredSize() {
		return (pref);
	}
	
	/**
	 * Whole seconds since lTimestamp, rounded up: 1500 ms gives 2, and 0 ms gives 0.
	 */
	public int getTimeAliveFrom(long lTimestamp) {
		return((int)Math.ceil(((double)System.currentTimeMillis()-lTimestamp)/1000));
	}
	
	
	/**
	 * Starts tracking one transfer: records the start time, stops any earlier repaint thread,
	 * stores the streams and target file that resetNow later closes and deletes, and shows the
	 * file name. nLength becomes nTotal and must be in the unit later passed to setProgress.
	 */
	public void initBar(InputStream in, OutputStream out, dhURL url, int nLength, String sFilename, File f) {
		
		nStartTime = System.currentTimeMillis();
		this.bActiveThis = true;
		
		try {
			// runner is null before the first call; the catch absorbs that as well as a stop on a
			// finished thread.
			runner.stop();
		} catch (Exception E) {}
		
		repaint();

		this.nTotal = nLength;
		this.out = out;
		this.in = in;
	    outputFile = f;	
		
		// Size text in thousands with one fraction digit: nLength 24999 gives (24999+1)/1000 = 25,
		// shown as 25.
		sSize = format.format(((double)this.nTotal+1)/1000);
		
		String sTmp = sFilename;
		
		// Names longer than 70 characters are cut to their first 70 plus two dots.
		if (sTmp.length()>70) sTmp = sTmp.substring(0,70)+"..";
		
	  try {
			label3D1.setText(" "+sTmp);
	  } catch (Exception e) {}
	    label3D1.setFont(fontS);

	if (!bHTML) {
	    
	    // Repaints once per second and resets the bar after a stalled transfer
	    runner = new Thread() {
		        public void run()  {
		        	
		        	  long lTime = 0;			        	  
		        	
		            // Each tick repaints, which refreshes sSpeed in paint, then checks for a
		            // stall.
		            while (bActiveThis) {
		                repaint();
		                
		                try {
							// A stall is a speed below 0.2 once the transfer is more than 20
							// seconds old; the first stalled tick stores its time in lTime, and
							// once more than nTimeout seconds have passed since then the transfer
							// is reset. A speed text that does not parse throws and that tick is
							// skipped.
							if ((StringHandles.parseDouble(sSpeed) < 0.2) && 
							    	(getTimeAliveFrom(nStartTime) > 20)) {
	
								if (lTime == 0) {
									lTime = System.currentTimeMillis();
								} else {
									// Check if timeout over?
									if (getTimeAliveFrom(lTime) > nTimeout) {
										resetNow();
									}
								}
		                    }
		                } catch (Exception e) {}
	
		                try {
							Thread.sleep(1000);
						} catch (Exception e) {}
		            }	
		        }
		    };
		    
		    runner.start();
		}
	}	

	public boolean isActive() {
		return (bActiveThis);	
	}
	
	public void paint(java.awt.Graphics graphics) {
		
		super.paint(graphics);
		
		if (!bHTML) {
			if ((bActiveThis) && (nTotal > 0)) {
				
		    // Bar length is the panel width less 10, scaled by nCount/nTotal: width 199 gives 189,
		    // so half done gives 94 pixels, drawn 2 narrower.
		    int nSize = getSize().width-10;
		    
		    int nWidth = (int)((double)nSize/(double)nTotal*(double)nCount);
		    
		    // Percent is one plus the truncated ratio: 500 of 1000 gives 1 + 50 = 51.
		    int nPercent = 1+(int)	(		((double)nCount/(double)nTotal)*100);

			// (nCount+1) per (elapsed milliseconds+1), which reads as thousands per second: 49999
			// done after 9999 ms gives 50000/10000 = 5; the +1 keeps the divisor above zero right
			// after initBar.
			sSpeed = format.format(
				(double)(nCount+1)
				/((System.currentTimeMillis()-nStartTime)+1)
			);
		    		    
			graphics.setColor(cBlue);
			graphics.fill3DRect(7,40, nWidth-2, 6, true);
			
			graphics.setFont(fontX);
			graphics.drawString("KB/s: "+sSpeed,7,38);
			graphics.drawString("Size: "+sSize+" KB",72,38);
			graphics.drawString(nPercent+" %",160,38);
			
		
			} else {
					// Inactive or without a total, the repaint thread is stopped from inside
					// paint.
					try{
						runner.stop();
					} catch (Exception e){}
			}
		}
	}
	
	
	/**
	 * Cancels the transfer: ends the repaint thread, zeroes the counts, clears the label and
	 * repaints. Only when an output stream is set are both streams closed and outputFile deleted;
	 * each close has its own catch so a failing close still lets the file be deleted.
	 */
	public void resetNow() {
		this.bActiveThis = false;
		
		try {	
			runner.stop();
		} catch (Exception E) {}
		
		try {
			
			this.nCount = 0;
			this.nTotal = 0;
			
				try{
					label3D1.setText("");
				} catch (Exception e) {}

			repaint();

			if (out !=null) {

				    try {
				    	in.close();
				    } catch (Exception e) {}
				    try {
						out.close();
					} catch (Exception e) {}
					
					try {
						out = null;
					} catch (Exception e) {}

					outputFile.delete();
					
					try {	
						runner.stop();
					} catch (Exception E) {}
			}
		} catch (Exception e) {
		}
	}
	
	
	public void setActive() {
		this.bActiveThis = true;
	}
	
	
	public void setBezeichnung(String sBez) {
		
		try {
			label3D1.setText(sBez);
		} catch (Exception e) {}
		
    	label3D1.setFont(fontS);
	}
	
	
	public void setPG(PICGRABBER pg) {
		this.pg = pg;
	}
	

	
	/**
	 * Clamped to nTotal, so the bar never grows past the full width.
	 */
	public void setProgress(int nCnt) {
		nCount = nCnt;
		
		if (nCount>nTotal) {
		    nCount = nTotal;
		}
	}
	
	/**
	 * Only false has an effect: it hides the button, widens the label to 199 pixels and switches
	 * the bar to HTML mode for good.
	 */
	public void setShowSkipButton(boolean bShow) {
	    if (!bShow) {
	    	buttonSkip.setVisible(false);
	        label3D1.setSize(199, label3D1.getSize().height);
	        
	       bHTML = true;
	    }
	}
	
	/**
	 * Passes the size on but resets the preferred size to 199 by 51, so layouts keep asking for
	 * that fixed size.
	 */
	public void setSize(int nWidth, int nHeight) {
		pref = new Dimension(199,51);
		super.setSize(nWidth,nHeight);
	}
	
	/**
	 * Read by the HTML thread; while empty, that thread shows a default message chosen through
	 * pg.getProgressCount(), which needs setPG to have been called.
	 */
	public void setTextBarBottom(String sText) {
		sTextBottom = sText;
	}
	
	
	
	public void setTextBarTop(String sText) {
		sTextTop = sText;
		
		try {
			label3D1.setText(" "+sText);
		} catch (Exception e) {}
		
		label3D1.setFont(fontS);
	}
	
	
	/**
	 * Does nothing while a live HTML thread exists. The thread runs only while runnerHTML still
	 * points to it, so stopHTMLThread ends it by clearing the field, after at most one more tick.
	 */
	public void startHTMLThread() {

		try {
		
			if ((runnerHTML != null) && (runnerHTML.isAlive())) {
				return;
			}
			
		    runnerHTML = new Thread() {
			        public void run()  {	        	
	
			            while (runnerHTML == this) {
			            	// Draws straight onto the panel each second: update clears and
			            	// repaints it, then the status line is drawn at y 42 and the graphics
			            	// context is released.
			            	Graphics graphics = getGraphics();
				        	
				        	update(graphics);
							
				    		graphics.setColor(cBlue);
				    		
				    		if (fontY == null) fontY = new Font("Arial",Font.BOLD,12);
				    		
				    		graphics.setFont(fontY);
				    		
			        	 try {
							if (sTextBottom.equals("")) {
    
							  // More than one progress count selects the saving message, otherwise
							  // the loading message, each in German when user.language is de and
							  // English otherwise.
							  if (pg.getProgressCount() > 1) {
								  
								  if (System.getProperties().get("user.language").equals("de")) { //$NON-NLS-1$ //$NON-NLS-2$
								  	graphics.drawString("> Gefundene Dateien werden nun gespeichert (siehe Prozess1-4)",5,42);
								  } else {
									graphics.drawString("> Files found - Downloading now (see Task 1-4)",5,42);
		
								  }
		
							  } else {
								  if (System.getProperties().get("user.language").equals("de")) { //$NON-NLS-1$ //$NON-NLS-2$
								  	graphics.drawString("> Lade und \u00fcberpr\u00fcfe Internetseiten",5,42);
								  } else {
									graphics.drawString("> Loading and checking Internet-Sites",5,42);
		
								  }
							  }
							} else {
								graphics.drawString("> "+sTextBottom,5,42);
							}
			        	 } catch (Exception e) {};
			        	 graphics.dispose();
    
			                try {
								Thread.sleep(1000);
							} catch (Exception e) {}
			            }	
			        }
			    };
			    
			    runnerHTML.start();
			    
        } catch (Exception e) {
            System.out.println("err startHTMLThread:"+e.getMessage());
        }
	}

	/**
	 * Like resetNow but without touching the streams or the output file, so the transfer is only
	 * cleared from the display.
	 */
	public void stop() {
		bActiveThis = false;
		
		try {	
			runner.stop();
		} catch (Exception E) {}
		
			this.nCount = 0;
			this.nTotal = 0;
			
			try {
				label3D1.setText("");
			} catch (Exception e) {}

			repaint();
			bActiveThis = false;
	}
	
	
	public void stopHTMLThread() {
		runnerHTML = null;
	}
	
		  
	  /**
	   * volatile so the HTML thread sees the null written by stopHTMLThread.
	   */
	  volatile Thread runnerHTML = null;
	
  /**
   * Supplies the skip button label; loaded once when the class initialises, so a missing bundle
   * makes the class fail to load.
   */
  static ResourceBundle dhFileProgressBarBundle = ResourceBundle.getBundle("eldaRia.Component.dhFileProgressBarBundle"); //$NON-NLS-1$

	/**
	 * Forwards only events whose source is buttonSkip.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == buttonSkip)
				buttonSkip_ActionPerformed(event);
		}
	}

}
