/*
 * Refreshes a call label about once a second: start posts this Runnable to the TextView's message
 * queue, and each run pulls the display text and accessibility description for the stored call id
 * from the view model, then reposts itself. stop clears a flag that the next run reads to end the
 * loop.
 */
package com.daltadex.teams.ui.calls.joinbutton;

import android.content.Context;
import android.widget.TextView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.BrickletsViewModel;

import java.util.UUID;

public class CallTimer implements Runnable
{
    /**
     * Milliseconds between one refresh and the next.
     */
    private static final long MSEC_UPDATE_INTERVAL = 1000;
    private static final long MSEC_BUFFER_INTERVAL = 60000;

    private Context context;
    private TextView callTimerText;
    private boolean isToastCallTimer;
    private boolean showCallTimer;

    private final Object syncObject = new Object();
    private boolean isRunning = false;

    private BrickletsViewModel brickletsViewModel;
    private UUID callId;

    public CallTimer(TextView textView)
    {
        // stop currently running call timer
        if (callTimerText != null)
        {
            isRunning = false;
            callTimerText.removeCallbacks(this);
        }

        context = textView.getContext();
        callTimerText = textView;

        showCallTimer = false;
        isToastCallTimer = false;
    }

    public void start(BrickletsViewModel brickletsViewModel, UUID callId) throws NullPointerException
    {
        if (callTimerText == null)
        {
            throw new NullPointerException("TextView was not set prior to starting timer");
        }

        isRunning = true;
        // Dropping pending callbacks first keeps a repeated start on the same view from running
        // two loops at once.
        callTimerText.removeCallbacks(this);
        this.brickletsViewModel = brickletsViewModel;
        this.callId = callId;
        callTimerText.post(this);
    }

    @Override
    public void run()
    {
        // stop only clears the flag, so the loop actually ends here on the next tick, up to one
        // interval later.
        if (!isRunning)
        {
            callTimerText.removeCallbacks(this);
            return;
        }

        // When the view is detached nothing is reposted, so the loop ends here while isRunning
        // still reports true.
        if (callTimerText.isAttachedToWindow())
        {
            String brickletCallText = brickletsViewModel.getBrickletCallText(callId);
            // An empty text from the view model is shown as the localized now string.
            if (brickletCallText.isEmpty())
            {
                brickletCallText = callTimerText.getContext().getString(R.string.now);
            }
            callTimerText.setText(brickletCallText);

            String brickletCallDescription = brickletsViewModel.getBrickletCallDescription(callId);
            // Screen readers get the description when one exists, otherwise the same text shown on
            // screen.
            callTimerText.setContentDescription(!brickletCallDescription.isEmpty() ? brickletCallDescription : brickletCallText);

            callTimerText.postDelayed(this, MSEC_UPDATE_INTERVAL);
        }
    }

    public void stop()
    {
        isRunning = false;
    }

    public void setShowCallTimer(boolean showCallTimer)
    {
        this.showCallTimer = showCallTimer;
    }

    public boolean isRunning()
    {
        return isRunning;
    }
}
