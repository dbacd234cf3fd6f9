// Stand-in for vivo push's UPSNotificationMessage (SDK not served here): never delivered.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
