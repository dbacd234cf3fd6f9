/*
 * Around-closure holding the activity, the intent and the join point, in that order. run ignores
 * its argument, reads the stored state, launches through BaseActivity.startActivityBody and
 * returns null.
 */
package com.cynelio.waterer.operator.ui.base;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartActivityClosure extends AroundClosure {

    public StartActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        BaseActivity.startActivityBody((BaseActivity)closureState[0], (Intent) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
