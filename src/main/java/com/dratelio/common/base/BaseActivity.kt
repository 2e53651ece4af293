/*
 * Subclasses implement ErrorHandler and supply their own press-again-to-exit message.
 */
package com.dratelio.common.base

import androidx.appcompat.app.AppCompatActivity
import com.dratelio.common.errorHandler.ErrorHandler

abstract class BaseActivity : AppCompatActivity(), ErrorHandler {

    abstract fun showMessagePressAgainToExit()
}
