/*
 * Listener an app registers with Session.setCallBacks. Of its methods, Session itself calls only
 * saveContents, passing the contents as a Vector; calling success on the supplied callback sends
 * the result to native code unless the session was destroyed first.
 */
package com.cisco.newb;

import java.util.List;
import java.util.UUID;

public interface SessionCallbacks {
    public void boardReady(final boolean success);
    public void messagesReadyToSend();
    public void noMoreMessagesReadyToSend();
    public void messagesAvailable( final int numberOfMessages );
    public void noMoreMessagesAvailable();
    public void contentImageNeeded( final UUID contentId, final Object object, final SizeF size);
    public void saveContents (final UUID curveId, final List<String> contents, WhiteboardResultCallback callback);
    public void realtimeMessage (final String msg);
    public void addressedRealtimeMessage(final UUID pageId, final String msg);
    public void canUndoRedoChanged (final boolean canUndo, final boolean canRedo);

}
