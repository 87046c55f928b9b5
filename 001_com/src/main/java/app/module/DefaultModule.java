package app.module;

/**
 * 默认模块
 */
public final class DefaultModule implements Module
{
}
