/*
 * Stand-in for the app's native core: the libraries the app loads with System.loadLibrary (androidscf, bwc,
 * native-utilities, whiteboarding_jni, android-logging, the media engine's, UVCCamera, dualCamerasCapture ...)
 * are not in the tree and no registry serves them. The build compiles this one file and copies it to
 * lib<name>.so for every such name (stubs/native/build.sh), so the app's own load calls find it.
 *
 * It holds no answers of its own. JNI_OnLoad hands over to the Java side (stubs/java/nativecore/standin/
 * NativeCoreStandIn.java), which finds every native method of the app's classes and calls bind() below to
 * register it to one generic function chosen by its return type:
 *   void -> ret_void; boolean, byte, char, short, int, long -> ret_integral (zero); float/double -> zero;
 *   an object -> obj_<n>, one of a table of trampolines made by the macros below, each knowing its index n,
 *   which asks the Java side for the plainest value of the n-th return type ("" / empty collection / ...).
 * Shapes that take their arguments: a view-model factory call create*ViewModelNative(framework, viewModel, ...)
 * gives the view model a live handle, CoreFramework.initNative reports the core up to its callback, a bridge's
 * registerNative(listener) keeps its listener, and IOnboardingViewModel.startLoginNative reports to that listener
 * that nobody is signed in.
 *
 * One C function per return kind is sound: on x86-64 (System V) and AArch64 (AAPCS64) the caller places the
 * arguments and, for those passed on the stack, also removes them, so a callee may declare fewer parameters
 * than it is passed and ignore the rest. Static and instance methods differ only in the second argument
 * (jclass or jobject), which every function here ignores or takes as a plain reference.
 */
#include <jni.h>
#include <stddef.h>

#define STANDIN_CLASS "nativecore/standin/NativeCoreStandIn"

enum { KIND_VOID, KIND_INTEGRAL, KIND_FLOAT, KIND_DOUBLE, KIND_OBJECT, KIND_VIEW_MODEL_HANDLE, KIND_CORE_UP,
       KIND_REGISTER, KIND_START_LOGIN };

static jclass standin;          /* global reference to the Java side, in the loader that loaded this copy */
static jmethodID answer_mid;    /* static Object answer(int slot) */
static jmethodID attach_mid;    /* static void attachHandle(Object viewModel) */
static jmethodID core_up_mid;   /* static void coreUp(Object callback) */
static jmethodID registered_mid; /* static void registered(Object bridge, Object listener) */
static jmethodID start_login_mid; /* static void startLogin(Object bridge) */

static void ret_void(JNIEnv *env, jobject self) { (void)env; (void)self; }
static jlong ret_integral(JNIEnv *env, jobject self) { (void)env; (void)self; return 0; }
static jfloat ret_float(JNIEnv *env, jobject self) { (void)env; (void)self; return 0.0f; }
static jdouble ret_double(JNIEnv *env, jobject self) { (void)env; (void)self; return 0.0; }

/* AndroidViewModelFactory.create*ViewModelNative(framework, viewModel, ...): the view model gets a live handle. */
static void view_model_handle(JNIEnv *env, jobject self, jobject framework, jobject viewModel) {
    (void)self; (void)framework;
    (*env)->CallStaticVoidMethod(env, standin, attach_mid, viewModel);
}

/* CoreFramework.initNative(callback, ...): the core reports it is up (the Java side says which calls). */
static jboolean core_up(JNIEnv *env, jobject self, jobject callback) {
    (void)self;
    (*env)->CallStaticVoidMethod(env, standin, core_up_mid, callback);
    return (*env)->ExceptionCheck(env) ? JNI_FALSE : JNI_TRUE;
}

/* bridge.registerNative(listener): the Java side keeps the listener of that bridge. */
static void registered(JNIEnv *env, jobject self, jobject listener) {
    (*env)->CallStaticVoidMethod(env, standin, registered_mid, self, listener);
}
/* IOnboardingViewModel.startLoginNative(): the Java side reports sign-in's first state to the listener. */
static void start_login(JNIEnv *env, jobject self) {
    (*env)->CallStaticVoidMethod(env, standin, start_login_mid, self);
}
static jobject answer(JNIEnv *env, jint slot) {
    return (*env)->CallStaticObjectMethod(env, standin, answer_mid, slot);
}

/* The trampolines: obj_<base-4 digits>, 4^6 = 4096 of them, obj_N answering slot N. */
#define T1(id, v) static jobject obj##id(JNIEnv *env, jobject self) { (void)self; return answer(env, (v)); }
#define T4(id, v) T1(id##0, (v)*4+0) T1(id##1, (v)*4+1) T1(id##2, (v)*4+2) T1(id##3, (v)*4+3)
#define T16(id, v) T4(id##0, (v)*4+0) T4(id##1, (v)*4+1) T4(id##2, (v)*4+2) T4(id##3, (v)*4+3)
#define T64(id, v) T16(id##0, (v)*4+0) T16(id##1, (v)*4+1) T16(id##2, (v)*4+2) T16(id##3, (v)*4+3)
#define T256(id, v) T64(id##0, (v)*4+0) T64(id##1, (v)*4+1) T64(id##2, (v)*4+2) T64(id##3, (v)*4+3)
#define T1024(id, v) T256(id##0, (v)*4+0) T256(id##1, (v)*4+1) T256(id##2, (v)*4+2) T256(id##3, (v)*4+3)
#define T4096(id, v) T1024(id##0, (v)*4+0) T1024(id##1, (v)*4+1) T1024(id##2, (v)*4+2) T1024(id##3, (v)*4+3)
T4096(_, 0)

#define E1(id) (void *)obj##id,
#define E4(id) E1(id##0) E1(id##1) E1(id##2) E1(id##3)
#define E16(id) E4(id##0) E4(id##1) E4(id##2) E4(id##3)
#define E64(id) E16(id##0) E16(id##1) E16(id##2) E16(id##3)
#define E256(id) E64(id##0) E64(id##1) E64(id##2) E64(id##3)
#define E1024(id) E256(id##0) E256(id##1) E256(id##2) E256(id##3)
#define E4096(id) E1024(id##0) E1024(id##1) E1024(id##2) E1024(id##3)
static void *const trampolines[] = { E4096(_) };
#define SLOTS ((jint)(sizeof trampolines / sizeof trampolines[0]))

static jint slot_count(JNIEnv *env, jclass cls) { (void)env; (void)cls; return SLOTS; }

/* Registers one native method of an app class to the generic function for its kind. */
static jboolean bind(JNIEnv *env, jclass cls, jclass target, jstring name, jstring sig, jint kind, jint slot) {
    (void)cls;
    void *fn;
    switch (kind) {
    case KIND_VOID: fn = (void *)ret_void; break;
    case KIND_INTEGRAL: fn = (void *)ret_integral; break;
    case KIND_FLOAT: fn = (void *)ret_float; break;
    case KIND_DOUBLE: fn = (void *)ret_double; break;
    case KIND_OBJECT:
        if (slot < 0 || slot >= SLOTS) return JNI_FALSE;
        fn = trampolines[slot];
        break;
    case KIND_VIEW_MODEL_HANDLE: fn = (void *)view_model_handle; break;
    case KIND_CORE_UP: fn = (void *)core_up; break;
    case KIND_REGISTER: fn = (void *)registered; break;
    case KIND_START_LOGIN: fn = (void *)start_login; break;
    default: return JNI_FALSE;
    }
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *s = (*env)->GetStringUTFChars(env, sig, NULL);
    JNINativeMethod m = { (char *)n, (char *)s, fn };
    jint rc = (*env)->RegisterNatives(env, target, &m, 1);
    (*env)->ReleaseStringUTFChars(env, name, n);
    (*env)->ReleaseStringUTFChars(env, sig, s);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    return rc == 0 ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void)reserved;
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    /* During JNI_OnLoad, FindClass searches the loader of the class that called System.loadLibrary
     * (under Robolectric, the sandbox class loader), so the Java side found is the one of that loader. */
    jclass cls = (*env)->FindClass(env, STANDIN_CLASS);
    if (cls == NULL) return JNI_ERR;
    if (standin == NULL) {
        standin = (jclass)(*env)->NewGlobalRef(env, cls);
        answer_mid = (*env)->GetStaticMethodID(env, cls, "answer", "(I)Ljava/lang/Object;");
        attach_mid = (*env)->GetStaticMethodID(env, cls, "attachHandle", "(Ljava/lang/Object;)V");
        core_up_mid = (*env)->GetStaticMethodID(env, cls, "coreUp", "(Ljava/lang/Object;)V");
        registered_mid = (*env)->GetStaticMethodID(env, cls, "registered", "(Ljava/lang/Object;Ljava/lang/Object;)V");
        start_login_mid = (*env)->GetStaticMethodID(env, cls, "startLogin", "(Ljava/lang/Object;)V");
        if (answer_mid == NULL || attach_mid == NULL || core_up_mid == NULL || registered_mid == NULL
                || start_login_mid == NULL) return JNI_ERR;
    }
    JNINativeMethod own[] = {
        { "slotCount", "()I", (void *)slot_count },
        { "bind", "(Ljava/lang/Class;Ljava/lang/String;Ljava/lang/String;II)Z", (void *)bind },
    };
    if ((*env)->RegisterNatives(env, cls, own, 2) != 0) return JNI_ERR;
    jmethodID bind_all = (*env)->GetStaticMethodID(env, cls, "bindAll", "()V");
    if (bind_all == NULL) return JNI_ERR;
    (*env)->CallStaticVoidMethod(env, cls, bind_all);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        return JNI_ERR;
    }
    return JNI_VERSION_1_6;
}
