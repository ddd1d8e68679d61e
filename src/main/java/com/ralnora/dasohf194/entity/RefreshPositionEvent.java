package com.ralnora.dasohf194.entity;

/**
 * EventBus event: location may be asked for again (posted after the GPS settings screen).
 */
public class RefreshPositionEvent {
}
