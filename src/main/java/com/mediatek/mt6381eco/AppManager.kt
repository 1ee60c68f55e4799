/*
 * Keeps a process-wide stack of activities, newest on top, with lookups and finishing by instance,
 * by class or all at once. Entries leave the stack only through remove, finishActivity(activity),
 * the methods built on it, and finishAllActivity. Class matching compares exact runtime classes,
 * so subclasses do not match.
 */
package com.mediatek.mt6381eco

import android.app.Activity

import java.util.Stack

object AppManager
{
    private val activityStack = Stack<Activity>()

    fun add(activity: Activity)
    {
        activityStack.add(activity)
    }

    fun remove(activity: Activity?)
    {
        activityStack.remove(activity)
    }

    fun getCurrentActivity(): Activity?
    {
        var activity: Activity? = null
        try
        {
            // lastElement throws on an empty stack; the catch turns that into null.
            activity = activityStack.lastElement()
        }
        catch (ignored: Exception)
        {
        }
        return activity

    }

    fun getPreActivity(): Activity?
    {
        // With three entries this indexes 1; with fewer than two it is negative and null is
        // returned.
        val size = activityStack.size - 2
        if (size < 0)
        {
            return null
        }
        return activityStack[size]
    }

    fun finishActivity()
    {
        // Throws on an empty stack and leaves the finished entry on the stack.
        activityStack.lastElement().finish()
    }

    fun finishActivity(activity: Activity?)
    {
        activity?.let {
            activityStack.remove(it)
            it.finish()
        }
    }

    fun finishActivity(cls: Class<*>)
    {
        try
        {
            // Iterates a copy because each finish removes its entry from the stack being searched.
            for (activity in activityStack.toList())
            {
                if (activity.javaClass == cls)
                {
                    finishActivity(activity)
                }
            }
        }
        catch (ignored: Exception)
        {
        }

    }

    fun recreateAllActivity()
    {
        try
        {
            for (activity in activityStack)
            {
                activity.recreate()
            }
        }
        catch (ignored: Exception)
        {
        }

    }

    fun finishAllActivity()
    {
        try
        {
            for (activity in activityStack)
            {
                activity.finish()
            }
            activityStack.clear()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

    }

    fun returnToActivity(cls: Class<*>)
    {
        // For [A, B, C] and A, this finishes C then B; if cls is absent the stack ends empty.
        while (activityStack.size != 0 && activityStack.peek().javaClass != cls)
        {
            finishActivity(activityStack.peek())
        }
    }

    fun isOpenActivity(cls: Class<*>): Boolean
    {
        for (activity in activityStack)
        {
            if (activity.javaClass == cls)
            {
                return true
            }
        }
        return false
    }

}
