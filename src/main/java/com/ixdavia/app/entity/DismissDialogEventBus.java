package com.ixdavia.app.entity;

/**
 * Posted when the map style dialog closes, so that the map applies the stored settings again.
 */
public class DismissDialogEventBus {
}
