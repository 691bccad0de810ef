/*
 * Caches the results of annotated service read methods in Memcached and clears them after service
 * write methods return. Reads matched by pointcutSelect go through selectAroundAdvice, which
 * builds a key with getCacheKey and caches only when the implementation method carries
 * NewCarCache. Writes matched by pointcutPut pass the target's simple class name to deleteCache.
 * deleteCache lists every prefixed key through getAllKeys and evicts those containing that name,
 * so the class name inside each key links reads to the writes that clear them.
 */
package com.talrario.biz.lhk.service.cache.handler;

import com.alibaba.fastjson.JSON;
import com.danga.MemCached.MemCachedClient;
import com.talrario.biz.lhk.service.cache.impl.MemCacheService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@Aspect
public class CacheHandler {
	
	/**
	 * Used by the read advice and by deleteCache; it is injected by Spring, so the aspect only
	 * works as a Spring-managed bean.
	 */
	@Autowired
	MemCacheService cache;
	
	
	private static final Logger LOGGER = LoggerFactory.getLogger(CacheHandler.class);
	
	/**
	* Memcached缓存、查询列表的标识前缀
	*/
	private static final String NEW_CAR_CACHE_PREFIX="NEWCARCACHE";
	
	/**
	* Memcached缓存，查询结果为NULL时的标识
	*/
	public static final String CACHENULL="CACHENULL";

	/************************************************************************/
	/* 						  1.看待重构                                  */
	/************************************************************************/
	/**
	* 增加缓存的切点
	*/
	@Pointcut("execution (public * com.autostreets.service..*.insert*(..))")
	public  void pointcutInsert() {
	}

	/**
	* 删除缓存的切点
	*/
	@Pointcut("execution (public * com.autostreets.service..*.delete*(..))")
	public  void pointcutDelete() {
	}

	/**
	* 修改缓存的切点
	*/
	@Pointcut("execution (public * com.autostreets.service..*.update*(..))")
	public  void pointcutUpdate() {
	}
	
	/**
	* 基类增加缓存的切点
	*/
	@Pointcut("execution (public * com.autostreets.core.GenericService.insert*(..))")
	public void pointcutBaseInsert() {
	}
	
	/**
	* 基类删除缓存的切点
	*/
	@Pointcut("execution (public * com.autostreets.core.GenericService.delete*(..))")
	public void pointcutBaseDelete() {
	}
	
	/**
	* 基类修改缓存的切点
	*/
	@Pointcut("execution (public * com.autostreets.core.GenericService.update*(..))")
	public void pointcutBaseUpdate() {
	}
	
	/**
	* 组合前缀切点
	*/
	@Pointcut("pointcutInsert()||pointcutDelete()||pointcutUpdate()||pointcutBaseUpdate()||pointcutBaseInsert()||pointcutBaseDelete()")
	public  void pointcutPut() {
	}

	/**
	* 查询缓存的切点
	*/
	@Pointcut("execution (public * com.autostreets.service..*.select*(..))")
	public  void pointcutQuerySelect() {
	}

	/**
	* 查询缓存的切点
	*/
	@Pointcut("execution (public * com.autostreets.service..*.get*(..))")
	public  void pointcutQueryGet() {
	}

	/**
	* 查询缓存的切点
	*/
	@Pointcut("execution (public * com.autostreets.service..*.load*(..))")
	public  void pointcutQueryLoad() {
	}

	/**
	* 组合前缀切点
	*/
	@Pointcut("pointcutQuerySelect()||pointcutQueryGet()||pointcutQueryLoad()")
	public  void pointcutSelect() {
	}


	/**
	* 对增加缓存的处理(service层的增、删、改时同时删除对应缓存)
	* @param joinPoint 切点
	*/
	@AfterReturning("pointcutPut()")
	public void insertAfterReturningAdvice(JoinPoint joinPoint) {
		// Runs only after the write returns normally, so a thrown exception leaves the cache as it
		// was; the runtime class name, e.g. CarServiceImpl, is the same name getCacheKey puts into
		// keys.
		String className = joinPoint.getTarget().getClass().getSimpleName();
		// Every matched write therefore scans all keys on the Memcached servers before control
		// goes back to the caller.
		deleteCache(className);
	}
	
	/**
	* 对查询的缓存处理
	* @param joinPoint 切点
	* @return 查询结果
	* @throws Throwable 查询异常
	*/
	@Around("pointcutSelect()")
	public Object selectAroundAdvice(ProceedingJoinPoint joinPoint) throws Throwable {
		//获取返回值
		Object result = null;

		//获取缓存key
		String cacheKey = getCacheKey(joinPoint);
		// An empty key means the method has no NewCarCache annotation, or its key could not be
		// built, so the call runs uncached.
		if (StringUtils.isNotEmpty(cacheKey)) {
			//根据缓存key，获取查询结果
			result = cache.get(cacheKey);
			// A miss runs the real method once and stores its result, while a hit, including a
			// stored marker, skips it. Example: a method returning null stores CACHENULL, so the
			// next call reads the marker and still returns null without running the method.
			if (result == null) {
				//调用原查询业务
				result = joinPoint.proceed();

				//当查询结果为null时，将缓存值赋值为预设值
				result = result == null ? CacheHandler.CACHENULL : result;

				//设置缓存有效期24小时
				cache.set(cacheKey, result, new Date(1000 * 60 * 60 * 24));
			}
		} else {
			//调用原查询业务
			result = joinPoint.proceed();
		}

		//当缓存值为预设值时，将返回值更换为null
		if (CacheHandler.CACHENULL.equals(String.valueOf(result))) {
			// The check compares text, so a real String result equal to CACHENULL, or any object
			// whose toString gives that text, is also returned as null.
			result = null;
		}

		return result;
	}
	
	
	/**
	* 获取缓存的key
	* @param joinPoint 切点
	* @return 缓存key
	*/
	private String getCacheKey(JoinPoint joinPoint) {
		// If lookup or reflection throws, there is no key and the call runs uncached.
		StringBuffer sb = null;
		try {
			//获取类对象
			Class<?> target = joinPoint.getTarget().getClass();			
			//获取切点对象
			Signature signature = joinPoint.getSignature();
			//获取类名
			String targetName = target.getSimpleName();
			//获取方法名
			String methodName = signature.getName();
			//通过切点对象获取方法
			Method faceMethod = ((MethodSignature) signature).getMethod();
			/**
			* 获取实现类的方法
			*/
			Method implMethod = target.getMethod(methodName, faceMethod.getParameterTypes());
			
			
			
			/**1.获取自定义注解**/
			NewCarCache newCarCache = implMethod.getAnnotation(NewCarCache.class);
			//当注解为NULL时，则直接返回KEY为NULL
			if (newCarCache==null) {
				return null;
			}
			
			/**
			* 获取注解的参数
			*/
			Class<?>[] clazzs = newCarCache.cascade();
			//获取原方法传入的参数
			Object[] arguments = joinPoint.getArgs();
			
			
			
			/**2.为新的缓存键赋值**/
			sb = new StringBuffer();
			// Example: CarServiceImpl.getCar with cascade {BrandServiceImpl.class} and the
			// argument 5 gives NEWCARCACHECarServiceImpl.getCar.BrandServiceImpl followed by the
			// md5Hex of "5,".
			sb.append(CacheHandler.NEW_CAR_CACHE_PREFIX).append(targetName).append(".").append(methodName);
			if (clazzs!=null && clazzs.length>0){
				for (Class<?> clazz : clazzs) {
					// deleteCache clears keys that contain the writing class's simple name, so a
					// service class listed here also evicts this entry when it writes.
					sb.append(".").append(clazz.getSimpleName());
				}
			}
			//当方法存在参数时，才设置参数的键信息
			if (arguments!=null && arguments.length!=0){
				// Hashing the joined arguments adds a fixed 32 hex characters whatever their size;
				// with no arguments no hash is added.
				StringBuffer args = new StringBuffer();
				for (int i = 0; i < arguments.length; i++) {
					// Argument JSON is joined with commas, so different argument lists give
					// different text.
					args.append(JSON.toJSONString(arguments[i])).append(",");
				}
				 //md5加密
				 sb.append(DigestUtils.md5Hex(args.toString()));
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// sb is non-null here because every path that leaves it null has already returned.
		return sb.toString();
	}
	
	/**
	* 获取所有新车缓存键
	* 
	* @param memCachedClient 缓存客户端
	* @return List<String>键集合
	*/
	public List<String> getAllKeys(MemCachedClient memCachedClient) {
		
		LOGGER.debug("开始获取没有挂掉的服务器中所有的key(新车)");
		// Works in two steps: statsItems gives slab statistics per server, then each slab is
		// dumped with statsCacheDump and only keys starting with the prefix are kept.
		List<String> list = new ArrayList<String>();
		try {
			Map<String, Map<String, String>> items = memCachedClient.statsItems();
			for (Iterator<String> itemIt = items.keySet().iterator(); itemIt.hasNext();) {
				String itemKey = itemIt.next();
				Map<String, String> maps = items.get(itemKey);
				for (Iterator<String> mapsIt = maps.keySet().iterator(); mapsIt.hasNext();) {
					String mapsKey = mapsIt.next();
					String mapsValue = maps.get(mapsKey);
					// For a statistic such as items:3:number with value 120, the second
					// colon-separated part gives slab 3 and the item count 120 becomes the dump
					// limit.
					if (mapsKey.endsWith("number")) {
						String[] arr = mapsKey.split(":");
						int slabNumber = Integer.valueOf(arr[1].trim());
						int limit = Integer.valueOf(mapsValue.trim());
						Map<String, Map<String, String>> dumpMaps = memCachedClient.statsCacheDump(slabNumber, limit);
						for (Iterator<String> dumpIt = dumpMaps.keySet().iterator(); dumpIt.hasNext();) {
							String dumpKey = dumpIt.next();
							Map<String, String> allMap = dumpMaps.get(dumpKey);
							for (Iterator<String> allIt = allMap.keySet().iterator(); allIt.hasNext();) {
									String allKey = allIt.next();
									// A key seen in more than one dump is added once for each time
									// it appears.
									if(StringUtils.isNotEmpty(allKey) && StringUtils.startsWith(allKey, CacheHandler.NEW_CAR_CACHE_PREFIX)) {
										list.add(allKey.trim());
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// A failure stops the scan, but the keys gathered so far are still returned, so
			// callers get a partial list and no exception.
			LOGGER.error("获取所有缓存key失败:{}", e.getMessage());
			e.printStackTrace();
		}
		
		LOGGER.debug("获取到的所有key(新车):{}", JSON.toJSONString(list));
		LOGGER.debug("获取没有挂掉的服务器中所有的key(新车)完成");
		return list;
	}

	/**
	* 删除类名对应的缓存
	* @param className 需删除的缓存的类名
	*/
	public void deleteCache(String className){
		List<String> keys = getAllKeys(cache.getMemCachedClient());
		if (keys != null && StringUtils.isNotEmpty(className)) {
			for (String key : keys) {
				// Substring match: a write on CarServiceImpl also clears keys of any class whose
				// name contains CarServiceImpl and keys that list it as a cascade class.
				if (key.contains(className)) {					
					//设置失效
					cache.set(key, CacheHandler.CACHENULL, new Date(1000));
					//从缓存中删除
					if (cache.exists(key)) {
						// The entry is first overwritten with the marker, so readers stop seeing
						// the old result even if delete fails. Delete is tried only while the key
						// still exists, and a failed delete is only logged.
						if (!cache.delete(key)){
							LOGGER.warn("缓存移除失败，key:{}",key);
						}
					}
				}
			}
		}
	}
}
