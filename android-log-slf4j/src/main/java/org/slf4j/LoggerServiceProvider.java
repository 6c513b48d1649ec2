/*
 * Gives slf4j 2 its factories through the service-provider interface. Each getLogger call builds a
 * new LoggerImpl from the requested name. Markers come from slf4j's basic factory, and MDC calls
 * go to a no-op adapter. All three are created with the provider, so initialize has nothing to do.
 */
package org.slf4j;

import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.helpers.NOPMDCAdapter;
import org.slf4j.spi.MDCAdapter;
import org.slf4j.spi.SLF4JServiceProvider;

/**
 * Hands {@link LoggerImpl} to slf4j: LoggerFactory.getLogger(name) returns a LoggerImpl tagged with
 * that name.
 */
public class LoggerServiceProvider implements SLF4JServiceProvider {

    /**
     * A constructor reference serves as ILoggerFactory, so getLogger(name) returns new
     * LoggerImpl(name).
     */
    private final ILoggerFactory loggerFactory = LoggerImpl::new;
    private final IMarkerFactory markerFactory = new BasicMarkerFactory();
    /**
     * The no-op adapter drops any MDC values that are put.
     */
    private final MDCAdapter mdcAdapter = new NOPMDCAdapter();

    @Override
    public ILoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    @Override
    public IMarkerFactory getMarkerFactory() {
        return markerFactory;
    }

    @Override
    public MDCAdapter getMDCAdapter() {
        return mdcAdapter;
    }

    @Override
    public String getRequestedApiVersion() {
        // The slf4j API version this provider declares to LoggerFactory.
        return "2.0.99";
    }

    @Override
    public void initialize() {
    }
}
