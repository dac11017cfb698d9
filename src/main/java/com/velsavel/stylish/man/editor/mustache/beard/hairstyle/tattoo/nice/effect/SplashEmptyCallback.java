/*
 * ConsentListener implementation that adds no members or behaviour of its own.
 */
package com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect;

import consent.ConsentListener;

public final class SplashEmptyCallback implements ConsentListener {
}
