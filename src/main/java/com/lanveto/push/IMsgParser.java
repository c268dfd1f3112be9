package com.lanveto.push;

/**
 * Fills a received message from its body; null means the message is dropped.
 */
public interface IMsgParser<T> {

    IMessage parse(T msg);
}
