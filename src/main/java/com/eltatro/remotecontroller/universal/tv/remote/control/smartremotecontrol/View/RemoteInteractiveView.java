/*
 * Extends ImageView with a list of touchable button regions. A touch is matched to a button, and
 * each newly pressed button's code is looked up in the hosting activity, turned into an infrared
 * pattern and transmitted. onTouchEvent sends down and move events to TouchHandler.pressButton,
 * which acts only when the pressed button changes; up and cancel events clear the press. onLayout
 * records the drawable's bounds and how the image matrix maps them. onDraw uses both to scale each
 * button rectangle into view coordinates when showButtons is on. findButtonAt and setButtons
 * synchronize on the view, so the list is not replaced while it is being scanned.
 */
package com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.VibrationEffect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.RemoteActivity;
import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.DVD.RemoteActivity.RemoteButtonsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import unnamed.RemoteButton;

public class RemoteInteractiveView extends ImageView {
    
	
	/**
	 * contains receives the touch event's view coordinates, truncated to int.
	 */
	public static interface TouchableButton 
	{
		boolean contains(int pointerX, int pointerY); 
	    public String getLookupKey();
	}

	/** Some events listener. */
	public ButtonsListener buttonsListener;
	/**
	 * This interface declares nothing. pressButton casts the listener to RemoteButtonsListener to
	 * reach the activity, so any other listener type makes that cast throw.
	 */
	public static interface ButtonsListener
	{
	}

    /** Handler of touching events. */
    public TouchHandler touchHandler = new TouchHandler();
    
    /** buttons **/
    public List<TouchableButton> buttons = new LinkedList<TouchableButton>();
    
    /** paint */
    public Paint paint = new Paint();
    

	/**
	 * Both are set in onLayout: drawableBounds holds the drawable's own bounds, and mappedBounds
	 * holds those bounds after the image matrix is applied.
	 */
	public RectF mappedBounds = new RectF();
	public RectF drawableBounds = new RectF();

    public RemoteInteractiveView(Context context) {
        super(context);
    }

    public RemoteInteractiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteInteractiveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    
    /** Finds and returns touchable button, located at specified coordinates or NULL */
    public final synchronized TouchableButton findButtonAt(int x, int y) {
    	// The first matching button in list order wins where regions overlap.
    	for (TouchableButton b : buttons)
    		if (b.contains(x, y))
    			return b;
    	return null;
    }

	public void setButtonsListener(ButtonsListener listener) {
		this.buttonsListener = listener;
	}

	/** Handler of touching events. */
    public class TouchHandler {
    	public TouchableButton pressedButton;
    	
    	/** Sets the state of button pressing. Returns true if button is pressed */
    	public boolean pressButton(TouchableButton button) {
    		// Sliding within the same button sends nothing again. Sliding onto empty space resets
    		// the press to null, so coming back to that button transmits again.
    		if (pressedButton != button) {
    			this.pressedButton = button;
    			if (button != null) {
    				if (buttonsListener != null) {
						RemoteActivity activity = ((RemoteButtonsListener) buttonsListener).getActivity();
						String key = button.getLookupKey();
						String code = activity.configParser.codeSet.codes.get(key);
						// A missing or empty code sends nothing, but the button still counts as
						// pressed.
						if (code != null && !code.equals("")) {
							// hex words: one leading word, the carrier word, two more words, then the durations in carrier periods
							ArrayList<String> words = new ArrayList<>(Arrays.asList(code.split(" ")));
							// From the space-separated hex words, the first is dropped, the second
							// becomes the carrier word, and the next two are dropped.
							words.remove(0);
							int carrierWord = Integer.parseInt(words.remove(0), 16);
							words.remove(0);
							words.remove(0);
							// Example: a carrier word of 0x6D (109) gives 1000000 / (109 *
							// 0.241246) ≈ 38028.9, truncated to 38028.
							int frequency = (int) (1000000.0 / (carrierWord * 0.241246));
							// Integer division truncates the period. For 38028 it gives 1000000 /
							// 38028 = 26 microseconds.
							int periodMicros = 1000000 / frequency;
							int[] pattern = new int[words.size()];
							for (int i = 0; i < words.size(); i++) {
								// Each remaining word is scaled by the period. For example, "18"
								// (24) becomes 24 * 26 = 624.
								pattern[i] = Integer.parseInt(words.get(i), 16) * periodMicros;
							}
							// With an emitter, the device vibrates for 100 ms and then transmits.
							// Without one, a toast is shown and the activity finishes.
							if (activity.irManager.hasIrEmitter()) {
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
									activity.vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
								} else {
									activity.vibrator.vibrate(100L);
								}
								activity.irManager.transmit(frequency, pattern);
							} else {
								Toast.makeText(activity, "Not Supported Your Device", Toast.LENGTH_SHORT).show();
								activity.finish();
							}
						}
					}
    			}
    		}
    		// Returning true while a button is held makes the view consume the gesture.
    		return pressedButton != null;
    	}
    }

    
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    	super.onLayout(changed, left, top, right, bottom);
    	// retrieve bounds values
    	if (getDrawable() != null) {
			// This is recomputed on each layout because the image matrix depends on the view's
			// size.
			drawableBounds = new RectF(getDrawable().getBounds());
			
    		Matrix matrix = getImageMatrix();
        	// This local shadows the field; it is mapped first and only then stored.
        	RectF mappedBounds = new RectF(drawableBounds);
        	matrix.mapRect(mappedBounds);
        	this.mappedBounds = mappedBounds;
    	} else {
    		drawableBounds = new RectF();
    		mappedBounds = new RectF();
    	}
    }

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
    	if (showButtons) {
	    	paint.setColor(Color.TRANSPARENT);
	        paint.setStrokeWidth(0);
	        paint.setStyle(Paint.Style.STROKE);
	    	// Every entry in buttons is treated as a RemoteButton, whose rectangle is taken in
	    	// drawable coordinates.
	    	for (RemoteButton b : (List<RemoteButton>) (List) buttons) {
	    		Rect rect  = b.getRect();
	    		Rect newRect = new Rect(rect);
	    		
	    		// Example: a drawable 500 wide shown 1000 wide gives a ratio of 2.0, so a
	    		// rectangle left of 40 maps to 80 plus mappedBounds.left.
	    		double widthRatio = mappedBounds.width() / drawableBounds.width();
	    		double heightRatio = mappedBounds.height() / drawableBounds.height();
	    		
	    		double width = newRect.width() * widthRatio;
	    		double height = newRect.height() * heightRatio;
	    		
	    		newRect.left = (int) (newRect.left * widthRatio + mappedBounds.left);
	    		// right is built from the already scaled left plus the scaled width; bottom is
	    		// built the same way.
	    		newRect.right = (int) (newRect.left + width);
	    		newRect.top = (int) (newRect.top * heightRatio + mappedBounds.top);
	    		newRect.bottom = (int) (newRect.top + height);
    			canvas.drawRect(newRect, paint);
	    	}
    	}
	}
	
	/** defines if buttons should be drawn on bitmap
	 * @param showButtons
	 */
	public void setShowButtons(boolean showButtons) {
		this.showButtons = showButtons;
		// invalidate makes onDraw run again with the new setting.
		invalidate();
	}
	
	/** If true - buttons of remote control will be drawn **/
	public boolean showButtons = false;

	/** setting list of currently displayed buttons */
	public synchronized void setButtons(List<TouchableButton> buttons) {
		// The buttons are copied into this view's own list, so later changes to the caller's list
		// have no effect here.
		this.buttons.clear();
		this.buttons.addAll(buttons);
	}

    public boolean onTouchEvent(MotionEvent paramMotionEvent) {

        try {		
	    	// Move events go through pressButton too, so sliding a finger across buttons presses
	    	// each new one in turn.
	    	if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN
	    			|| paramMotionEvent.getAction() == MotionEvent.ACTION_MOVE) {
	    		return touchHandler.pressButton(findButtonAt((int) paramMotionEvent.getX(), (int) paramMotionEvent.getY()));
	    	} else if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP || paramMotionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
	    		TouchableButton touchedButton = findButtonAt((int) paramMotionEvent.getX(), (int) paramMotionEvent.getY());
	    		TouchableButton pressedButton = touchHandler.pressedButton;
	    		// Releasing over the pressed button, or over no button, clears the press.
	    		// Releasing over a different button returns false and leaves pressedButton set.
	    		if (pressedButton != null && (pressedButton == touchedButton || touchedButton == null)) {
	    			touchHandler.pressedButton = null;
	    			return true;
	    		}
	    		return false;
	    	} else {
	    		// Any other action goes to ImageView's default handling.
	    		return super.onTouchEvent(paramMotionEvent);
	    	}
        } catch (Exception e) {
        	
        }
		// Reached after any exception in the handling above, such as a bad hex word or a failed
		// listener cast; the event is then reported as not consumed.
		return false;
    }
}
