package cn.id5.gboss.businesses.validator.service.app;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry to build the root elements of this package; a new schema type needs a
 * factory method here or it cannot be unmarshalled.
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: cn.id5.gboss.businesses.validator.service.app
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link QuerySingle }
	 * 
	 */
	public QuerySingle createQuerySingle() {
		return new QuerySingle();
	}

	/**
	 * Create an instance of {@link QuerySingleResponse }
	 * 
	 */
	public QuerySingleResponse createQuerySingleResponse() {
		return new QuerySingleResponse();
	}

	/**
	 * Create an instance of {@link QueryBatch }
	 * 
	 */
	public QueryBatch createQueryBatch() {
		return new QueryBatch();
	}

	/**
	 * Create an instance of {@link QueryBatchResponse }
	 * 
	 */
	public QueryBatchResponse createQueryBatchResponse() {
		return new QueryBatchResponse();
	}

}
