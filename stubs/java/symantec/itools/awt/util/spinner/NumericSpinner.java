// Stand-in for the Visual Cafe component symantec.itools.awt.util.spinner.NumericSpinner, written
// from its callers in this project: a Spinner that shows its value as a number.
package symantec.itools.awt.util.spinner;

public class NumericSpinner extends Spinner {
	public NumericSpinner() {
	}
}
