package com.mediatek.mt6381eco.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The first concrete type argument of a subtype of [bound] on the way up from [clazz]'s generic
 * superclass, e.g. FooBinding for `class FooFragment : MBaseFragment<FooBinding, FooViewModel>()`.
 */
private fun findTypeArgument(clazz: Class<*>, bound: Class<*>): Class<*> {
    var current: Class<*>? = clazz
    while (current != null && current != Any::class.java) {
        val type = current.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && bound.isAssignableFrom(it)) {
                    return it
                }
            }
        }
        current = current.superclass
    }
    throw IllegalArgumentException("${clazz.name} names no ${bound.simpleName} type argument")
}

/**
 * Inflates the view binding named by the receiver's generic superclass, through its static
 * inflate(LayoutInflater).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(inflater: LayoutInflater): VB =
    findTypeArgument(javaClass, ViewBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as VB

/**
 * Inflates the view binding named by the receiver's generic superclass, through its static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attach: Boolean
): VB = inflateBindingWithGeneric(this, inflater, container, attach)

/**
 * Same as the extension form, with the owner passed first. Named apart on the JVM, where both
 * take the same four arguments.
 */
@JvmName("inflateBindingOf")
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBindingWithGeneric(
    owner: Any,
    inflater: LayoutInflater,
    container: ViewGroup?,
    attach: Boolean
): VB = findTypeArgument(owner.javaClass, ViewBinding::class.java)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, inflater, container, attach) as VB

/**
 * The view model class named by obj's generic superclass.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> = findTypeArgument(obj.javaClass, ViewModel::class.java) as Class<VM>
