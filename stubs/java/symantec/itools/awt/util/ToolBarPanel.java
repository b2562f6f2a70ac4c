// Stand-in for the Visual Cafe component symantec.itools.awt.util.ToolBarPanel, written from its
// callers in this project: a bordered panel that lines its buttons up from the left.
package symantec.itools.awt.util;

import java.awt.FlowLayout;

import symantec.itools.awt.BorderPanel;

public class ToolBarPanel extends BorderPanel {
	public ToolBarPanel() {
		setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
	}
}
