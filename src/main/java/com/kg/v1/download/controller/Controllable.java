/*
 * Minimal lifecycle contract with start, stop, pause and resume hooks.
 */
package com.kg.v1.download.controller;

public interface Controllable {
	void start();
	
	void stop();
	
	void pause();
	
	void resume();
}
