package com.obvivio.driver.models.datamodels;

/**
 * The service type of a trip in its city. It is the rider side's service type model, under the
 * driver's package.
 */
public class CityType extends com.obvivio.models.datamodels.CityType {
}
