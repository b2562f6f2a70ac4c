package eldaRia.Component;

/** define an exception to note that the TreeNode
* can not be added to the tree
*/
class InvalidTreeNodeException extends Exception {

   public InvalidTreeNodeException()
   {
      // call the default Exception constructor
      super();
   }

   public InvalidTreeNodeException(String s)
   {
      // call the Exception constructor that takes a
      // String as an argument
      super(s);
   }

}
