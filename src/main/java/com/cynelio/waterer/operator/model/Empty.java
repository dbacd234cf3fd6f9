package com.cynelio.waterer.operator.model;

/**
 * 空类，没有实现任何方法和字段
 * */
public class Empty {
}
