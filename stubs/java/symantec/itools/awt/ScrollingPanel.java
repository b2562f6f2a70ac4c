// Stand-in for the Visual Cafe component symantec.itools.awt.ScrollingPanel, written from its
// callers in this project: a panel that scrolls the component added to it.
package symantec.itools.awt;

import java.awt.ScrollPane;

public class ScrollingPanel extends ScrollPane {
	public ScrollingPanel() {
		super(ScrollPane.SCROLLBARS_AS_NEEDED);
	}
}
