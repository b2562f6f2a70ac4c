/*
 * Stores a PICGRABBER, a data table and a mode string, then starts itself as a thread from the
 * constructor; run discards any exception.
 */
package eldaRia.URL;

import eldaRia.Image.PICGRABBER;

import java.util.Hashtable;

public class cotose extends Thread{

  public static final String sRealVersionComponents = "1.4";
  PICGRABBER pg;
  Hashtable  hashData;
  String sMode;

  public cotose(PICGRABBER pg,Hashtable hashData,String sMode){
    this.pg=pg;
    this.hashData=hashData;
    this.sMode=sMode;
    start();
  }

  public void run(){

    try{


    }catch(Exception e){}

  }

}
