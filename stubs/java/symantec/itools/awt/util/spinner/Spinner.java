// Stand-in for the Visual Cafe component symantec.itools.awt.util.spinner.Spinner, written from
// its callers in this project: a field with up and down buttons that steps a current value
// within a minimum and a maximum.
package symantec.itools.awt.util.spinner;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

public class Spinner extends Panel {
	protected int min = 0, max = 100, current = 0;
	protected TextField text = new TextField();
	Button up = new Button("+"), down = new Button("-");

	public Spinner() {
		setLayout(new BorderLayout(0, 0));
		text.setEditable(false);
		add("Center", text);
		Panel buttons = new Panel(new GridLayout(2, 1, 0, 0));
		buttons.add(up);
		buttons.add(down);
		add("East", buttons);
		ActionListener step = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					setCurrent(current + (e.getSource() == up ? 1 : -1));
				} catch (PropertyVetoException ex) {
				}
			}
		};
		up.addActionListener(step);
		down.addActionListener(step);
		showValue(current);
	}

	public int getCurrent() {
		return current;
	}

	public void setCurrent(int value) throws PropertyVetoException {
		current = Math.max(min, Math.min(max, value));
		showValue(current);
	}

	public void setMin(int min) throws PropertyVetoException {
		this.min = min;
		setCurrent(current);
	}

	public void setMax(int max) throws PropertyVetoException {
		this.max = max;
		setCurrent(current);
	}

	protected void showValue(int value) {
		text.setText(String.valueOf(value));
	}
}
