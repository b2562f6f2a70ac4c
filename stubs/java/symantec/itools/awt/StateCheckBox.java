// Stand-in for the Visual Cafe component symantec.itools.awt.StateCheckBox, written from its
// callers in this project: a box that a click toggles between state 0 and 1, sending an
// ActionEvent.
package symantec.itools.awt;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

public class StateCheckBox extends Canvas {
	int state = 0;
	ActionListener actionListener;

	public StateCheckBox() {
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				state = 1 - state;
				repaint();
				if (actionListener != null)
					actionListener.actionPerformed(new ActionEvent(StateCheckBox.this, ActionEvent.ACTION_PERFORMED, String.valueOf(state)));
			}
		});
	}

	public int getState() {
		return state;
	}

	public void setState(int state) throws PropertyVetoException {
		// No veto or property change event is fired here, unlike the Visual Cafe class, whose
		// setters can be vetoed by listeners.
		this.state = state;
		repaint();
	}

	public synchronized void addActionListener(ActionListener l) {
		actionListener = AWTEventMulticaster.add(actionListener, l);
	}

	public void paint(Graphics g) {
		int s = Math.min(getSize().width, getSize().height) - 1;
		g.setColor(Color.white);
		g.fillRect(0, 0, s, s);
		g.setColor(Color.darkGray);
		g.drawRect(0, 0, s, s);
		if (state == 1) {
			g.drawLine(2, s / 2, s / 2, s - 2);
			g.drawLine(s / 2, s - 2, s - 2, 2);
		}
	}
}
