package eldaRia.Image;

import eldaRia.Handles.URLFunctions;
import eldaRia.URL.dhURL;

import java.awt.Color;
import java.awt.Cursor;

import symantec.itools.multimedia.ImageViewer;

final class PICGRABBER$3 extends Thread {
  private final PICGRABBER parent;

  PICGRABBER$3(PICGRABBER parent) {
	this.parent = parent;
  }

  public void run() {
	String szHTML="";
	String szURLIMG="";
	int j=0;
	try{
	for(int i=0;i!=parent.vLinks.size();i++){
		szHTML=URLFunctions.downloadHTML(new dhURL(parent.vLinks.elementAt(i).toString(),null),parent.dhFileProgressBar6,false,80000);
		szURLIMG=parent.getLinkFromHTML(szHTML,"http://ia.imdb.com/media/imdb/",".jpg");
		ImageViewer image;
		try{
		image=new ImageViewer(((String)(szURLIMG)));
		image.setLocation(14,13);	
		image.setSize(88,125);	
		image.setBackground(Color.blue);
		parent.panel[i].add(image);
		parent.panel[i].validate();
		parent.panel[i].repaint();
		parent.scrollPane4.validate();
		parent.scrollPane4.repaint();
		}catch(Exception e){}
	}
	}catch(Exception e){
	System.out.println("Exception: "+e);
	}
	parent.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
}
