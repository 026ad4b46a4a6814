/*
 * Fills a table at construction that maps D-pad keys to the four pan directions, and plus, equals,
 * numpad add, minus and numpad subtract to zoom in or out. As a view key listener, each event only
 * tells the key handler that input happened and returns false, so the view still passes the event
 * on.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.libraries.navigation.internal.input.KeyHandler;
import com.google.android.libraries.navigation.internal.map.MapController;

import java.util.HashMap;
import java.util.Map;

public final class KeyBindings implements View.OnKeyListener {
	private final MapController mapController;
	private final KeyHandler keyHandler;
	private final float step;
	private final Map<Integer, PanZoomDirection> keyMap = new HashMap<Integer, PanZoomDirection>();

	public KeyBindings(final MapController mapController, final KeyHandler keyHandler, final float step) {
		this.mapController = mapController;
		this.step = step;
		this.keyHandler = keyHandler;

		bindKeys(PanZoomDirection.PAN_UP, KeyEvent.KEYCODE_DPAD_UP);
		bindKeys(PanZoomDirection.PAN_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
		bindKeys(PanZoomDirection.PAN_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
		bindKeys(PanZoomDirection.PAN_LEFT, KeyEvent.KEYCODE_DPAD_LEFT);
		bindKeys(PanZoomDirection.ZOOM_IN, KeyEvent.KEYCODE_NUMPAD_ADD, KeyEvent.KEYCODE_EQUALS,
				KeyEvent.KEYCODE_PLUS);
		bindKeys(PanZoomDirection.ZOOM_OUT, KeyEvent.KEYCODE_NUMPAD_SUBTRACT, KeyEvent.KEYCODE_MINUS);
	}

	/**
	 * A later put for the same code would replace the earlier direction; the codes bound in the
	 * constructor are all distinct, giving ZOOM_IN three keys and ZOOM_OUT two.
	 */
	private final void bindKeys(final PanZoomDirection direction, final int... keys) {
		for (final int key : keys) {
			keyMap.put(Integer.valueOf(key), direction);
		}
	}

	@Override
	public final boolean onKey(final View v, final int keyCode, final KeyEvent event) {
		final KeyHandler handler = this.keyHandler;
		handler.onKeyInput();
		// Only notifies the handler; the event is never consumed.
		return false;
	}

}
