// Stand-in for the Visual Cafe component symantec.itools.awt.util.ToolBarSpacer, written from its
// callers in this project: an empty gap of a given width between tool bar buttons.
package symantec.itools.awt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyVetoException;

public class ToolBarSpacer extends Component {
	int space = 10;

	public ToolBarSpacer() {
	}

	public void setSpace(int space) throws PropertyVetoException {
		this.space = space;
		invalidate();
	}

	public Dimension getPreferredSize() {
		return new Dimension(space, 1);
	}
}
