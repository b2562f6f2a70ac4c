// Stand-in for the Visual Cafe component com.symantec.itools.awt.MaskedTextField, written from its
// callers in this project: a TextField with a mask, the same as the FormattedTextField stand-in.
package com.symantec.itools.awt;

import symantec.itools.awt.FormattedTextField;

public class MaskedTextField extends FormattedTextField {
	public MaskedTextField() {
	}
}
