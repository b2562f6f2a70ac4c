package eldaRia.Component;

import java.awt.Color;
import java.awt.Image;
import java.io.Serializable;

/** A data container which is used by the TreeView control
* to manage its tree nodes. These objects are the primary
* controllers of what gets painted on the control.
*/

public class TreeNode implements Serializable {
    
    //** the pointer to the next node at this level
    TreeNode sibling;

    //** the pointer to the next node at the next level
    TreeNode child;
    
    //** the pointer to the node at the previous level
    TreeNode parent;

    //** the text to be drawn beside the image
    String text;

    //** the Image to display for the node when not expanded
    transient Image collapsedImage;

    //** the number of children
    int numberOfChildren;

    //** an object that can be used to store extra data
    Object dataObject;
    
    //** the parent TreeView object
    TreeView treeView;

    //** the depth of this node in the tree
    int depth = -1;

    boolean isExpanded = false;

    boolean hidden;
    
    Color cText = new Color(0,128,255);
    Color cBack = Color.white;
    
    public TreeNode() {

    }

    public TreeNode(String screenName) {
        this(screenName,null,null);
    }

    public TreeNode(String screenName, TreeView treeView) {
        this(screenName, null, treeView);
    }

    public TreeNode(String screenName, Image image) {
        this(screenName, image, null);
    }

    public TreeNode(String screenName, Image image, TreeView treeView) {

        text = screenName;
        sibling = null;

        child = null;

        this.collapsedImage = image;
        this.numberOfChildren = 0;
        this.dataObject = null;
        this.treeView = treeView;
    }

    /** close this node downward to not display any
    * of the children
    */
    public void collapse() {

        isExpanded = false;

        if (treeView != null) {
            treeView.triggerRedraw();
        }
    }

    /** open this node downward to display any
    * children (if present)
    */
    public void expand() {

        if (isExpandable()) {

            isExpanded = true;

            if (treeView != null) {
                treeView.triggerRedraw();
            }
        }
    }

    /** get reference to the child that hangs down
    * from this node (if present)
    */
    public TreeNode getChild() {
        return child;
    }

    /** get a reference to some associated object for this
    * node. The data structure is left open for the use
    * to supply their own requirements/methods for processing
    * the data
    */
    public Object getDataObject() {
        return dataObject;
    }

    /**
    * Return the level of this node relative to the
    * top level of nodes.
    */
    public int getDepth() {

        return (depth);
    }

    /**
    * Return the Image that represents the closed
    * object.
    */
    public Image getImage() {
        return collapsedImage;

    }

    /**
    * Get the immediate ancestor of this node.
    */
    public TreeNode getParent() {
        return parent;
    }

    /** Return the neighboring node joined
    * to this node (if exists)
    */
    public TreeNode getSibling() {
        return sibling;

    }
    
    /**
    * Return the clickable text of the node.
    */
    public String getText() {
        return text;
    }
    
    public boolean isAChildVisible() {
        
        if (child == null) return (false);
        
        if (child.isHidden()) {
            if (child.sibling == null) return (false);
            return (child.isASiblingVisible());
        }
        return (true);
    }

    public boolean isASiblingVisible() {
        if (this.sibling == null) return (false);
        if (!this.sibling.isHidden()) return (true);
        TreeNode n = this.sibling;
        while(true) {
            if (n.sibling == null) return (false);
            n = n.sibling;
            if (!n.isHidden()) return (true);
        }
    }
    
    
    /**
    * Returns true if this node has children lower in
    * the hierarchy.
    */
    public boolean isExpandable() {

        return (child != null ? true : false);
    }

    /**
    * Returns true if this node is expanded.
    */
    public boolean isExpanded() {
        return (isExpanded);
    }

    public boolean isHidden() {
        return (hidden);
    }

    public void setBackground(Color c) {
        cBack = c;
    }
    
    /** associate a specific data object with this node
    * for future use/conversion by the receiver of future
    * events
    */
    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    void setDepth(int depth) {
        this.depth = depth;
    }

    public void setForeground(Color c) {
        cText = c;
    }
    
    /** show/hide this node on the tree panel
    */
    public void setHidden(boolean isHidden) {
        hidden = isHidden;
        if (treeView != null) {
            treeView.repaint(true);
        }
    }
    
    public void setImage(Image image) {
        this.collapsedImage = image;

    }
    
    /** change the text that is displayed along the 
    * line of this node on the control
    */
    public void setText(String screenName) {
        text = new String(screenName);
        if (treeView != null) {
            treeView.triggerRedraw();
        }
    }

    /**
    * Changes the expansion of this node.
    * Expanded nodes are collapsed, while
    * non-expanded nodes are expanded.
    */
    public void toggle() {
        if  (isExpanded) {
            this.collapse();
        } else if (this.isExpandable()) {
            this.expand();
        }
    }
}
