/*
 * Java handle for a native action-parser registry, driven through JNI calls that take the native
 * pointer. Parsers are added, removed and looked up by type string. The native object is freed, by
 * delete or finalize, only while this handle owns it.
 */
package io.adaptivecards.objectmodel;

public class ActionParserRegistration {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ActionParserRegistration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ActionParserRegistration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed, so a second delete or a
   * later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AdaptiveCardObjectModelJNI.delete_ActionParserRegistration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ActionParserRegistration() {
    this(AdaptiveCardObjectModelJNI.new_ActionParserRegistration(), true);
  }

  public void AddParser(String type, ActionElementParser parser) {
    AdaptiveCardObjectModelJNI.ActionParserRegistration_AddParser(swigCPtr, this, type, ActionElementParser.getCPtr(parser), parser);
  }

  public void RemoveParser(String type) {
    AdaptiveCardObjectModelJNI.ActionParserRegistration_RemoveParser(swigCPtr, this, type);
  }

  public ActionElementParser GetParser(String type) {
    long cPtr = AdaptiveCardObjectModelJNI.ActionParserRegistration_GetParser(swigCPtr, this, type);
    // A zero pointer maps to null; otherwise the new wrapper owns the native object.
    return (cPtr == 0) ? null : new ActionElementParser(cPtr, true);
  }

}
