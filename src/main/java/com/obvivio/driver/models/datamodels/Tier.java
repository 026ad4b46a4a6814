package com.obvivio.driver.models.datamodels;

/**
 * A loyalty tier of the provider. It is the rider side's tier model, under the driver's package.
 */
public class Tier extends com.obvivio.models.datamodels.Tier {
}
