/*
 * Implements native dialogs by posting each request to the activity's UI thread as a task that
 * receives this dispatcher, so the task can reach its activity and executor. Calls return without
 * waiting for the dialog unless they are already on the UI thread, where runOnUiThread runs the
 * task at once.
 */
package com.rensalix.application;

import android.app.Activity;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.concurrent.Executor;

import callbacks.CallbackTask;
import deferred.DeferredTask;
import widgets.DialogSpec;
import platformui.NativeDialogs;

public class UiThreadDispatcher implements NativeDialogs
{
    public final Activity activity;
    public final Executor executor;
    
    public UiThreadDispatcher(final Activity activity, final Executor executor) {
        super();
        this.activity = activity;
        this.executor = executor;
    }
    
    @Override
    public void show(final Stage stage, final DialogSpec dialogSpec) {
        this.activity.runOnUiThread(new DeferredTask(this, dialogSpec, 4));
    }
    
    @Override
    public void showMessage(final String message) {
    	this.activity.runOnUiThread(new CallbackTask(this, message, 3));
    }
    
    @Override
    public void confirm(final Stage stage, final String message, final Runnable onConfirm, final String title) {
        // DialogOrAiRunnable receives the title before the message, the reverse of this method's
        // parameter order.
        this.activity.runOnUiThread(new DialogOrAiRunnable(this, title, message, onConfirm));
    }
    
}
