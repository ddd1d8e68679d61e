package com.ralnora.dasohf194.entity;

/**
 * EventBus event: the home place was set.
 */
public class HomeSetEvent {
}
