/*
 * An empty subclass, so all of its behaviour comes from JPush's JCommonService.
 */
package com.cynelio.waterer.operator.push.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

}
