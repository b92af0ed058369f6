// JNI helpers shared by the nodes: each Kotlin node keeps its native object's address in the
// host base class's nativeHandle field.
#pragma once
#include <jni.h>

inline jfieldID nativeHandle(JNIEnv *env, jobject self) {
    return env->GetFieldID(env->GetObjectClass(self), "nativeHandle", "J");
}

template <class T> T *native(JNIEnv *env, jobject self) {
    return reinterpret_cast<T *>(env->GetLongField(self, nativeHandle(env, self)));
}

template <class T> void setNative(JNIEnv *env, jobject self, T *object) {
    env->SetLongField(self, nativeHandle(env, self), reinterpret_cast<jlong>(object));
}

#define NODE_FUNCTION(node, name) \
    extern "C" JNIEXPORT auto JNICALL Java_com_talrolio_switchboardsuperpowered_audiographnodes_##node##_##name

// init(): creates the node's native object.
#define INIT(node, type) \
    NODE_FUNCTION(node, init)(JNIEnv *env, jobject self) -> void { setNative(env, self, new type()); }

// A getter and setter pair over one field of the node's native object.
#define PAIR(node, type, jtype, get, set, field) \
    NODE_FUNCTION(node, get)(JNIEnv *env, jobject self) -> jtype { return native<type>(env, self)->field; } \
    NODE_FUNCTION(node, set)(JNIEnv *env, jobject self, jtype value) -> void { native<type>(env, self)->field = value; }

// getName/setName over the field name.
#define PARAMETER(node, type, jtype, Name, field) PAIR(node, type, jtype, get##Name, set##Name, field)
