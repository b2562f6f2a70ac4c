// Stand-in for the Visual Cafe resource bundle symantec.itools.resources.ErrorsBundle, written from
// its caller eldaRia.Component.TreeView: the error texts of the tree's structure checks.
package symantec.itools.resources;

import java.util.ListResourceBundle;

public class ErrorsBundle extends ListResourceBundle {
	protected Object[][] getContents() {
		return new Object[][] {
			{ "NodeAlreadyExists", "the node already exists in the tree" },
			{ "EmptyStrings", "the tree structure holds an empty string" },
			{ "NoParent", "no parent node for" },
			{ "NoRootLevelNode", "no node at the root level" },
		};
	}
}
