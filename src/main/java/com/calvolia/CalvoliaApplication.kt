/*
 * An Application subclass that adds nothing of its own and is left open so other application
 * classes can extend it.
 */
package com.calvolia

import android.app.Application

open class CalvoliaApplication : Application()
