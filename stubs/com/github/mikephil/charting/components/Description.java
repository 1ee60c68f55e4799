// Stands in for MPAndroidChart's Description (library not served). The app only switches it off,
// so it has no text of its own.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
