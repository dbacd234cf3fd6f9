package com.cynelio.waterer.operator.biz.event

/**
 * The text read by the code scanner, posted to whichever screen asked for the scan.
 */
class ScanCodeEvent(val result: String)
