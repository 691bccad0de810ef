/**
 * Binds this package's XML types to one namespace and makes their locally declared elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://app.service.validator.businesses.gboss.id5.cn", elementFormDefault = XmlNsForm.QUALIFIED)
package cn.id5.gboss.businesses.validator.service.app;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
