package eldaRia.Image;

final class PICGRABBER$2 extends Thread {
	private final PICGRABBER parent;

  PICGRABBER$2(PICGRABBER parent) {
	this.parent = parent;
  }

  public void run() {
	PICGRABBER.bWaitAssist=true;
			   
	parent.keyassist.setVisible(true);

	// Warten auf Auswahl

	while(PICGRABBER.bWaitAssist){
		try{Thread.sleep(300);}catch(Exception e){}
	}
   
	try{
		parent.textFieldWEB.setText(DialogKeyWordAssist.sAssist);}
	catch(Exception _e){}
		
	// Download starten
	PICGRABBER.bWaitAssist=true;
		
	parent.startHTMLScan(parent.choice1,parent.textFieldWEB);
  }
}
