/*
 * Shared persistence helpers in which every operation opens a session from one static factory and
 * runs in its own transaction, so separate calls never share a transaction.
 */
package com.galnoza.model.orm;

import jakarta.persistence.Persistence;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;

import java.util.List;
import java.util.function.Function;

public class BaseDao {
	protected static final SessionFactory factory = (SessionFactory) Persistence.createEntityManagerFactory("galnoza");

	protected static <T> T call(Function<Session, T> work) {
		// fromTransaction commits when work returns and rolls back if it throws.
		return factory.fromTransaction(work);
	}

	protected static <T> T find(Class<T> type, Object id) {
		return call(s -> s.find(type, id));
	}

	/**
	 * Callers must use the returned managed instance, which carries any generated id.
	 */
	protected static <T> T save(T bean) {
		return call(s -> s.merge(bean));
	}

	protected static <T> List<T> list(String hql, Object... params) {
		return call(s -> query(s, hql, params).list());
	}

	protected static int update(String hql, Object... params) {
		return call(s -> query(s, hql, params).executeUpdate());
	}

	protected static Query query(Session session, String hql, Object... params) {
		Query query = session.createQuery(hql);
		// HQL ordinal parameters start at 1, so params[0] binds ?1.
		for (int i = 0; i < params.length; i++) query.setParameter(i + 1, params[i]);
		return query;
	}
}
