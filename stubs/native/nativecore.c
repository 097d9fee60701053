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
 * that nobody is signed in. The few methods of the sign-in service and the signed-in account that the stand-in plays
 * (NativeCoreStandIn says which) are bound to "played" trampolines that hand their reference arguments to Java.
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
       KIND_REGISTER, KIND_START_LOGIN, KIND_PLAYED_VOID, KIND_PLAYED_BOOLEAN, KIND_PLAYED_OBJECT };

static jclass standin;          /* global reference to the Java side, in the loader that loaded this copy */
static jmethodID answer_mid;    /* static Object answer(int slot) */
static jmethodID attach_mid;    /* static void attachHandle(Object viewModel) */
static jmethodID core_up_mid;   /* static void coreUp(Object callback) */
static jmethodID registered_mid; /* static void registered(Object bridge, Object listener) */
static jmethodID start_login_mid; /* static void startLogin(Object bridge) */
static jmethodID play_mid;      /* static Object play(int slot, Object self, Object[] args) */
static jmethodID play_boolean_mid; /* static boolean playBoolean(int slot, Object self, Object[] args) */
static jclass object_class;     /* java.lang.Object, for the argument arrays */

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
/* The played methods: played_argc[n] reference arguments (at most 4) go to the Java side as an array. */
#define PLAYED_SLOTS 16
static jint played_argc[PLAYED_SLOTS];
static jobjectArray played_args(JNIEnv *env, jint slot, jobject a1, jobject a2, jobject a3, jobject a4) {
    jobject a[4] = { a1, a2, a3, a4 };
    jobjectArray args = (*env)->NewObjectArray(env, played_argc[slot], object_class, NULL);
    for (jint i = 0; args != NULL && i < played_argc[slot]; i++) (*env)->SetObjectArrayElement(env, args, i, a[i]);
    return args;
}
#define P1(id, v) \
static void pv##id(JNIEnv *env, jobject self, jobject a1, jobject a2, jobject a3, jobject a4) { \
    (*env)->CallStaticObjectMethod(env, standin, play_mid, (v), self, played_args(env, (v), a1, a2, a3, a4)); } \
static jboolean pz##id(JNIEnv *env, jobject self, jobject a1, jobject a2, jobject a3, jobject a4) { \
    return (*env)->CallStaticBooleanMethod(env, standin, play_boolean_mid, (v), self, played_args(env, (v), a1, a2, a3, a4)); } \
static jobject pl##id(JNIEnv *env, jobject self, jobject a1, jobject a2, jobject a3, jobject a4) { \
    return (*env)->CallStaticObjectMethod(env, standin, play_mid, (v), self, played_args(env, (v), a1, a2, a3, a4)); }
#define P4(id, v) P1(id##0, (v)*4+0) P1(id##1, (v)*4+1) P1(id##2, (v)*4+2) P1(id##3, (v)*4+3)
#define P16(id, v) P4(id##0, (v)*4+0) P4(id##1, (v)*4+1) P4(id##2, (v)*4+2) P4(id##3, (v)*4+3)
P16(_, 0)
#define Q1(p, id) (void *)p##id,
#define Q4(p, id) Q1(p, id##0) Q1(p, id##1) Q1(p, id##2) Q1(p, id##3)
#define Q16(p, id) Q4(p, id##0) Q4(p, id##1) Q4(p, id##2) Q4(p, id##3)
static void *const played_void[] = { Q16(pv, _) };
static void *const played_boolean[] = { Q16(pz, _) };
static void *const played_object[] = { Q16(pl, _) };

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

/* Registers one native method of an app class to the generic function for its kind. A played method's slot
 * carries its count of reference arguments in its upper 16 bits. */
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
    case KIND_PLAYED_VOID: case KIND_PLAYED_BOOLEAN: case KIND_PLAYED_OBJECT: {
        jint n = slot & 0xFFFF, argc = slot >> 16;
        if (n < 0 || n >= PLAYED_SLOTS || argc < 0 || argc > 4) return JNI_FALSE;
        played_argc[n] = argc;
        fn = kind == KIND_PLAYED_VOID ? played_void[n] : kind == KIND_PLAYED_BOOLEAN ? played_boolean[n] : played_object[n];
        break;
    }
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
        play_mid = (*env)->GetStaticMethodID(env, cls, "play", "(ILjava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
        play_boolean_mid = (*env)->GetStaticMethodID(env, cls, "playBoolean", "(ILjava/lang/Object;[Ljava/lang/Object;)Z");
        jclass object = (*env)->FindClass(env, "java/lang/Object");
        object_class = object == NULL ? NULL : (jclass)(*env)->NewGlobalRef(env, object);
        if (answer_mid == NULL || attach_mid == NULL || core_up_mid == NULL || registered_mid == NULL
                || start_login_mid == NULL || play_mid == NULL || play_boolean_mid == NULL || object_class == NULL)
            return JNI_ERR;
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
