/*
 * Models one crawled URL as a node in a TreeNode tree, with its depth below the owner URL, counts
 * of files and links found, and a score that addFile, addScore and setDone adjust. Each change
 * calls updateNodeText, which rebuilds the node's label, colour and icon; the icon moves from
 * loading to found, done or error. URLs of the form user:password@host are split into a login
 * string and a login URL without credentials.
 */
package eldaRia.URL;

import eldaRia.Component.TreeNode;
import eldaRia.Handles.URLFunctions;

import java.awt.Button;
import java.awt.Color;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URLDecoder;

public class dhURL{
  String sURL,sBaseURL;
  int nLevel=0,nFiles=0,nLinks=0;
  private int nScore=0;
  TreeNode node;
  public TreeNode ownerNode;
  int nToLVL=999;
  String sError="";
  public boolean bFake=false;
  public boolean bSecureMode=false;
  String sTextVisible;
  Color col=Color.orange;
  public String sLogin="";
  public String sLoginURL="";
  public dhURL ownerURL=null;
  public static Image
  imgLoad  = Toolkit.getDefaultToolkit().getImage("IMAGES/channel.gif"),
  imgDone  = Toolkit.getDefaultToolkit().getImage("IMAGES/disk1.gif").getScaledInstance(15,15,Image.SCALE_DEFAULT),
  imgError = Toolkit.getDefaultToolkit().getImage("IMAGES/err2.gif").getScaledInstance(14,14,Image.SCALE_DEFAULT),
  imgFound = Toolkit.getDefaultToolkit().getImage("IMAGES/err4.gif").getScaledInstance(14,14,Image.SCALE_DEFAULT);
  static {
    // Class loading waits here until the four icons have loaded; the Button only serves as the
    // component MediaTracker requires.
    MediaTracker mt = new MediaTracker(new Button());
    mt.addImage(imgLoad,0);
    mt.addImage(imgDone,1);
    mt.addImage(imgError,2);
    mt.addImage(imgFound,3);
    try {mt.waitForAll();} catch (InterruptedException e){e.printStackTrace();}
  }
  public dhURL(String sURL,dhURL ownerURL){
    this.sURL=sURL;
    this.ownerURL=ownerURL;
    node = new TreeNode(this.sURL);
    node.setImage(imgLoad);
    if (this.sURL.indexOf("@")>-1 &&
        this.sURL.indexOf("@")<(this.sURL+"/").indexOf("/",7) &&
        this.sURL.indexOf("insertlo.cfm")==-1 ){
      sLoginURL=this.sURL.substring(7,this.sURL.length());
      sLogin=sLoginURL.substring(0,sLoginURL.indexOf(":"));
      String sPass=sLoginURL.substring(sLoginURL.indexOf(":")+1,sLoginURL.length());
      sPass=sPass.substring(0,sPass.indexOf("@"));
      sLogin+=":"+sPass;
      sLoginURL="http://"+sLoginURL.substring(sLoginURL.indexOf("@")+1,sLoginURL.length());
      bSecureMode=true;
    }
    try{
      sBaseURL=URLFunctions.getBaseURL(this.sURL);
    }catch (Exception e){
      // When no base can be derived from this URL, the owner's base URL is used.
      sBaseURL=URLFunctions.getBaseURL(this.ownerURL.getURL());
    }
    if (this.ownerURL!=null){
      // Depth is the owner's level plus one; a URL without an owner stays at level 0.
      nLevel=this.ownerURL.getLevel()+1;
      this.ownerNode=this.ownerURL.getNode();
    }
  }
  public void addFile(){
    nFiles++;
    // The first file adds no score and each further file adds 3, so three files give +6.
    if(nFiles>1){
      nScore=nScore+3;
      updateNodeText();
    }
    node.setImage(imgFound);
  }
  public void addLink(){
    nLinks++;
    updateNodeText();
  }
  public void addScore(int score){
    nScore=nScore+score;
    updateNodeText();
  }
  public String getBaseURL() {
    return sBaseURL;
  }
  public int getFiles(){
    return nFiles;
  }
  public int  getFollowLinksToLVL() {
    return nToLVL;
  }
  public int getLevel() {
    return nLevel;
  }
  public int getLinks(){
    return nLinks;
  }
  public TreeNode getNode(){
    return node;
  }
  public TreeNode getOwnerNode(){
    return ownerNode;
  }
  public int getScore(){
    return nScore;
  }
  public String getURL(){
    return sURL;
  }
  public void setBaseURL(String sBaseURL) {
    this.sBaseURL=sBaseURL;
  }
  public void setColor(Color col){
    this.col=col;
    node.setForeground(this.col);
  }
  public void setDone(){
    node.setImage(imgDone);
    // Above ten links the penalty is nLinks/10+1: 11 links cost 2, 25 cost 3, and exactly 10 cost
    // nothing.
    if (nLinks>10){
      nScore=nScore-((nLinks/10)+1);
    }
    // A page that yielded no files lowers both its own score and its owner's by 2, and refreshes
    // the owner's label as well.
    if (nFiles==0 && ownerURL!=null){
      ownerURL.nScore=ownerURL.nScore-2;
      nScore=nScore-2;
      ownerURL.updateNodeText();
    }
    updateNodeText();
  }
  public void setError(String sError){
    this.sError=sError;
    node.setImage(imgError);
    updateNodeText();
  }
  public void setFollowLinksToLVL(int nLVL){
    this.nToLVL=nLVL;
  }
  public void setTextVisible(String text){
    this.sTextVisible=text;
  }
  public void setURL(String URL){
    this.sURL=URL;
  }
  public void updateNodeText(){
    if (sTextVisible==null) {
      sTextVisible=getURL();
    }
    try{
      // The decoded text is stored back, so every later call decodes it again; the single-argument
      // decode uses the platform default encoding.
      sTextVisible=URLDecoder.decode(sTextVisible);
    }catch (Exception e){}
    if (nFiles>0) col=Color.cyan;
    if (sError.equals("")) {
      node.setForeground(col);
      // German labels are used only when the user.language system property is "de".
      if (System.getProperties().get("user.language").equals("de")){
        node.setText("LINKS: "+nLinks+" / DATEIEN: "+nFiles+"    "+sTextVisible);
      }else{
        node.setText("LINKS: "+nLinks+" / FILES: "+nFiles+"    "+sTextVisible);
      }
    }else{
      // A non-empty error overrides the colour and icon chosen above and puts the message before
      // the label text.
      node.setImage(imgError);
      node.setForeground(Color.red);
      col=Color.red;
      node.setText(sError+"  "+sTextVisible);
    }
  }
}
