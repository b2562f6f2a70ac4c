package eldaRia.Image;

import eldaRia.URL.Browser;

final class PICGRABBER$1 extends Thread {
	private final PICGRABBER parent;

  PICGRABBER$1(PICGRABBER parent) {
	this.parent = parent;
  }

  public void run() {
	Browser b=new Browser();
	try{
	String t=b.getURL("getit");
	if(!t.equals("") && !t.startsWith("about:") && t.indexOf("vendor-site.example")==-1){
		parent.textFieldWEB.setText(t);
	}
	}catch(java.lang.UnsatisfiedLinkError e){
	System.out.println("error: browser.getURL: "+e.getMessage());
	}
	b=null;
  }
}
