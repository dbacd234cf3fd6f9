package com.cynelio.waterer.operator.ui.widget.rv;

/**
 * Holds no state or behaviour; it is an empty placeholder type.
 */
public class EmptyView {
}
